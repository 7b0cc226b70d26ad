// Stand-in for CameraX.
package androidx.camera.camera2.internal;

public final class d_2 {
    public static String f(int value, String prefix) {
        return prefix + value;
    }
}
