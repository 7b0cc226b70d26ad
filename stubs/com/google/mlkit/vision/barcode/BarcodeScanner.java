// Stand-in for ML Kit.
package com.google.mlkit.vision.barcode;

/**
 * close() only sets a flag and frees nothing.
 */
public class BarcodeScanner {
    public boolean closed;

    public void close() {
        this.closed = true;
    }
}
