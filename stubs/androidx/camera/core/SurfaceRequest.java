// Stand-in for CameraX.
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

/**
 * provideSurface only stores the surface, without CameraX's executor and result listener.
 */
public final class SurfaceRequest {
    public final Size resolution;
    public Surface surface;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public void provideSurface(Surface surface) {
        this.surface = surface;
    }
}
