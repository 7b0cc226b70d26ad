/*
 * Binds a Context so that applying the function to a CameraX hands both to
 * ProcessCameraProvider.d; the test shows the resulting provider holds that context and CameraX.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.arch.core.util.Function;
import androidx.camera.core.CameraX;

public final class CameraProviderFunction implements Function {
    public final Context context;

    public CameraProviderFunction(Context context) {
        this.context = context;
    }

    @Override
    public final Object apply(Object obj) {
        return ProcessCameraProvider.d(this.context, (CameraX) obj);
    }
}
