/*
 * Runs after the camera provider future completes and does the one-time camera setup for a
 * PreviewController. It builds a preview use case and an analysis use case and stores both on the
 * controller. It then points the analysis at a MultiCallback on the controller's background
 * executor and binds both use cases to the lifecycle owner through the provider, using a selector
 * built from the controller's optional targetRotation. Last, it connects the preview to the
 * PreviewView's surface provider. Any throwable, checked or not, leaves run unchanged through
 * sneakyThrow.
 */
package app.pose;

import a0.d0_2;
import a0.g0_2;
import a0.j0_2;
import a0.q0_2;
import a0.v0_2;
import a0.x_2;

import app.dispatch.MultiCallback;

import android.util.Size;

import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

import app.support.e0_2;
import app.support.f0_2;
import app.support.l_2;
import app.support.t0_2;

import kotlin.jvm.internal.Intrinsics;

public final class CameraBindTask implements Runnable {

    public final PreviewController controller;

    public final boolean lowResolution;

    /**
     * run calls get on this future, so if it has not completed yet, run blocks the thread that
     * runs it.
     */
    public final ListenableFuture cameraProviderFuture;

    public final LifecycleOwner lifecycleOwner;

    @Override
    public final void run() {
        try {
            PreviewController previewController = controller;
            boolean lowResolution = this.lowResolution;
            Future cameraProviderFuture = this.cameraProviderFuture;
            LifecycleOwner lifecycleOwner = this.lifecycleOwner;
            Intrinsics.checkNotNullParameter(previewController, "this$0");
            Intrinsics.checkNotNullParameter(cameraProviderFuture, "$cameraProviderFuture");
            Intrinsics.checkNotNullParameter(lifecycleOwner, "$lifecycleOwner");
            q0_2 previewOptions = q0_2.z();
            t0_2.b_2 previewBuilder = new t0_2.b_2(previewOptions);
            x_2.a_2 aspectRatioOption = g0_2.b;
            // A config may carry a target aspect ratio (g0_2.b) or a target resolution (g0_2.d),
            // never both; if both are set, building fails here with IllegalArgumentException.
            if (previewOptions.g(aspectRatioOption, null) != null && previewOptions.g(g0_2.d, null) != null) {
                throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
            }
            previewController.previewUseCase = new t0_2(previewBuilder.c());
            q0_2 analysisOptions = q0_2.z();
            e0_2.c_2 analysisBuilder = new e0_2.c_2(analysisOptions);
            x_2.a_2 analysisOption = d0_2.s;
            x_2.c_2 optional = x_2.c_2.OPTIONAL;
            analysisOptions.B(analysisOption, optional, 0);
            // Only the analysis use case gets the 160x120 target resolution in low-resolution
            // mode; the preview keeps its default size. Because this sets the resolution key, the
            // same aspect-ratio conflict check runs again below.
            if (lowResolution) {
                analysisOptions.B(g0_2.d, optional, new Size(160, 120));
            }
            if (analysisOptions.g(aspectRatioOption, null) != null && analysisOptions.g(g0_2.d, null) != null) {
                throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
            }
            previewController.analysisUseCase = new e0_2(analysisBuilder.c());
            // Must run after both use cases are assigned, because updateRotation skips any use
            // case that is still null, so the current display rotation would not be applied before
            // binding.
            previewController.updateRotation();
            e0_2 analysisUseCase = previewController.analysisUseCase;
            if (analysisUseCase != null) {
                // getValue yields the pool from BackgroundExecutorFactory: one worker and a
                // one-slot queue, so frames that arrive while one is running and one is waiting
                // are discarded.
                ThreadPoolExecutor backgroundExecutor = (ThreadPoolExecutor) previewController.backgroundExecutor.getValue();
                MultiCallback analyzer = new MultiCallback(previewController);
                // The use case's lock m is held and then the holder's lock d, so the wrapped
                // analyzer and its executor are replaced together. Only the first analyzer (n
                // still null) sets c to 1 and calls i; n then keeps the new analyzer.
                synchronized (analysisUseCase.m) {
                    f0_2 analyzerHolder = analysisUseCase.l;
                    z.d0_2 analyzerWrapper = new z.d0_2(analysisUseCase, analyzer);
                    synchronized (analyzerHolder.d) {
                        analyzerHolder.a = analyzerWrapper;
                        analyzerHolder.c = backgroundExecutor;
                    }
                    if (analysisUseCase.n == null) {
                        analysisUseCase.c = 1;
                        analysisUseCase.i();
                    }
                    analysisUseCase.n = analyzer;
                }
            }

            t0_2 preview = previewController.previewUseCase;
            Intrinsics.checkNotNull(preview);
            e0_2 analysis = previewController.analysisUseCase;
            Intrinsics.checkNotNull(analysis);

            androidx.camera.lifecycle.c_2 processCameraProvider = (androidx.camera.lifecycle.c_2) cameraProviderFuture.get();
            z.n_2 cameraSelector;
            // With a targetRotation, the selector gets one j0_2 filter built from it; with null,
            // the selector has no filters.
            if (previewController.targetRotation != null) {
                LinkedHashSet<l_2> linkedHashSet = new LinkedHashSet<>();
                int targetRotation = previewController.targetRotation;
                linkedHashSet.add(new j0_2(targetRotation));
                cameraSelector = new z.n_2(linkedHashSet);
            } else {
                cameraSelector = new z.n_2(new LinkedHashSet<l_2>());
            }
            if (processCameraProvider != null) {
                processCameraProvider.b();
            }
            Boolean hasCamera;
            // hasCamera is true if cameraSelector.d accepts the provider's camera set, false if
            // that call throws IllegalArgumentException, and null when there is no provider. It is
            // used only to enrich a bind failure message.
            if (processCameraProvider != null) {
                boolean found = false;
                try {
                    cameraSelector.d(processCameraProvider.b.a.a());
                    found = true;
                } catch (IllegalArgumentException e) {
                    // no available camera matches the selector
                }
                hasCamera = found;
            } else {
                hasCamera = null;
            }

            try {
                if (processCameraProvider != null) {
                    processCameraProvider.a(lifecycleOwner, cameraSelector, preview, analysis);
                }
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException(e.getMessage() + " (hasCamera: " + hasCamera + ')', e);
            }

            t0_2 boundPreview = previewController.previewUseCase;
            Intrinsics.checkNotNull(boundPreview);
            t0_2.d_2 surfaceProvider = previewController.previewView.getSurfaceProvider();
            Executor executor = t0_2.s;
            e.d_2.a();
            // A null surface provider clears l, sets c to 2 and returns before any of the surface
            // steps below.
            if (surfaceProvider == null) {
                boundPreview.l = null;
                boundPreview.c = 2;
                boundPreview.i();
                return;
            }
            // The provider and the executor t0_2.s are stored and c is set to 1. If p is set, t is
            // called and p cleared only when s() is true. Otherwise, when g is present, k is
            // rebuilt from r(...) and h is called.
            boundPreview.l = surfaceProvider;
            boundPreview.m = executor;
            boundPreview.c = 1;
            boundPreview.i();
            if (boundPreview.p) {
                if (boundPreview.s()) {
                    boundPreview.t();
                    boundPreview.p = false;
                    return;
                }
                return;
            }
            if (boundPreview.g != null) {
                boundPreview.k = boundPreview.r(boundPreview.b(), (v0_2) boundPreview.f, boundPreview.g).e();
                boundPreview.h();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public CameraBindTask(PreviewController controller, boolean lowResolution, ListenableFuture cameraProviderFuture, LifecycleOwner lifecycleOwner) {
        this.controller = controller;
        this.lowResolution = lowResolution;
        this.cameraProviderFuture = cameraProviderFuture;
        this.lifecycleOwner = lifecycleOwner;
    }

    // rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // unwrapped. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
