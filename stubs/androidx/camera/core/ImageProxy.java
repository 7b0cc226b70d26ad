// Stand-in for CameraX.
package androidx.camera.core;

/**
 * close() only sets a flag, unlike CameraX, which releases the image.
 */
public class ImageProxy {
    public boolean closed;

    public void close() {
        this.closed = true;
    }
}
