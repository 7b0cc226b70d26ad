// Stand-in for mobile_scanner.
package dev.steenbakker.mobile_scanner;

import scanner.ScanCallback;

public final class d_2 {
    public final ScanCallback callback;

    public d_2(ScanCallback callback) {
        this.callback = callback;
    }
}
