// Stand-in for CameraX.
package androidx.camera.core.impl.utils.futures;

import futures.PendingResult;

public interface AsyncFunction {
    PendingResult apply(Object input);
}
