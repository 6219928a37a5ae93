/*
 * Stand-in for CameraX's TextureViewImplementation surface-result callback (camera-view, not
 * served), under its R8 name: once the request is done with the surface, the completer gets the
 * result.
 */
package androidx.camera.view;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

import app.support.GuideFragment;

public final class l_2 implements Consumer<GuideFragment.Result> {
    private final CallbackToFutureAdapter.Completer completer;

    public l_2(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override
    public void accept(GuideFragment.Result result) {
        completer.set(result);
    }
}
