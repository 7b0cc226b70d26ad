package androidx.camera.lifecycle;

import android.content.Context;

import androidx.arch.core.util.Function;
import androidx.camera.core.CameraX;

public final class b_2 implements Function {
    public final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    @Override
    public final Object apply(Object obj) {
        return ProcessCameraProvider.d(this.context, (CameraX) obj);
    }
}
