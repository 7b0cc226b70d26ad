// Stand-in for mobile_scanner: hands results to the ScanCallback.
package dev.steenbakker.mobile_scanner;

import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import scanner.ScanCallback;

import tasks.TaskResult;

public final class MobileScanner {
    public static void a(b_2 scan, Object result) {
        scan.callback.onScan(result, null);
    }

    public static void m(d_2 scan, Object result) {
        scan.callback.onScan(result, null);
    }

    public static void o(ScanCallback callback, Exception error) {
        callback.onScan(null, error);
    }

    public static void e(BarcodeScanner scanner, TaskResult task) {
        scanner.close();
    }

    public static void l(ImageProxy image, TaskResult task) {
        image.close();
    }
}
