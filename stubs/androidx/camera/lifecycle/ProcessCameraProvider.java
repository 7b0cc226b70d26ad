// Stand-in for CameraX.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraX;

import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    public final Context context;
    public final CameraX cameraX;

    ProcessCameraProvider(Context context, CameraX cameraX) {
        this.context = context;
        this.cameraX = cameraX;
    }

    public static ListenableFuture a(CameraX cameraX, Void unused) {
        return cameraX.initialization;
    }

    public static Object d(Context context, CameraX cameraX) {
        return new ProcessCameraProvider(context, cameraX);
    }
}
