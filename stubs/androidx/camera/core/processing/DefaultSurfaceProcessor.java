// Stand-in for CameraX.
package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;

public final class DefaultSurfaceProcessor {
    public final DynamicRange dynamicRange;

    public DefaultSurfaceProcessor(DynamicRange dynamicRange) {
        // Only stores the range; CameraX's constructor also starts a GL thread and sets up an
        // OpenGL renderer.
        this.dynamicRange = dynamicRange;
    }
}
