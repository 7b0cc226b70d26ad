// Stand-in for CameraX.
package androidx.camera.core;

public final class Preview {
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }
}
