// Stand-in for CameraX.
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction {
    /**
     * No checked exception is declared here, unlike CameraX, whose apply may throw Exception.
     */
    ListenableFuture apply(Object input);
}
