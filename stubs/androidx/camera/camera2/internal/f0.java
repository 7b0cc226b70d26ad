// Stand-in for CameraX.
package androidx.camera.camera2.internal;

import android.content.pm.PackageManager;

public final class f0 {
    public static PackageManager.PackageInfoFlags w() {
        return PackageManager.PackageInfoFlags.of(0);
    }
}
