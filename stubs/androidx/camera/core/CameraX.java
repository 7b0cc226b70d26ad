// Stand-in for CameraX (the camera is a device).
package androidx.camera.core;

import android.content.Context;

import futures.PendingResult;

public final class CameraX {
    public final PendingResult initialization;

    public CameraX(Context context) {
        this.initialization = new PendingResult(this);
    }
}
