// Stand-in for CameraX (the camera is a device).
package androidx.camera.core;

import android.content.Context;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Initialization resolves at once, unlike CameraX's asynchronous startup.
 */
public final class CameraX {
    public final ListenableFuture initialization;

    public CameraX(Context context) {
        ResolvableFuture<CameraX> initialization = ResolvableFuture.create();
        initialization.set(this);
        this.initialization = initialization;
    }
}
