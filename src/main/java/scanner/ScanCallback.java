/*
 * Receives a scan outcome as either a result or an exception.
 */
package scanner;

public interface ScanCallback {
    void onScan(Object result, Exception error);
}
