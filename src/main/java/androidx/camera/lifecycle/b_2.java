package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraX;

import functions.ValueFunction;

public final class b_2 implements ValueFunction {
    public final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    @Override
    public final Object apply(Object obj) {
        return ProcessCameraProvider.d(this.context, (CameraX) obj);
    }
}
