// Stand-in for CameraX.
package androidx.camera.core;

public final class DynamicRange {
}
