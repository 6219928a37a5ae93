/*
 * Stand-in for CameraX's TextureViewImplementation (camera-view, not served), under its R8 name:
 * the surface request (g) the preview is waiting to serve.
 */
package androidx.camera.view;

import app.support.GuideFragment;

public class o_2 {
    public GuideFragment g;
    public com.google.common.util.concurrent.ListenableFuture<GuideFragment.Result> f;
    public h_2.a_2 k;
}
