/*
 * Owns the camera pipeline behind a PreviewView. startCamera$default runs once: it enables a
 * RotationListener, makes sure the shared CameraX setup exists, and schedules a CameraBindTask
 * that stores the preview and analysis use cases here. Analysis work runs on a single-thread
 * executor read from backgroundExecutor. updateRotation keeps both use cases in step with the
 * display, and attachOverlay$default installs a PoseTracker. onChanged forwards exercise updates
 * to the optional PreviewCallback, and release drops that callback and stops orientation events.
 */
package app.pose;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import e.f_2;
import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

import app.pose2.Exercise;
import app.pose2.ExerciseResult;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.exercise2.ConfigListener;

import app.support.e0_2;
import app.support.o0_2;
import app.support.t0_2;
import app.support.y_2;
import app.support.z_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;

public final class PreviewController implements ConfigListener {
    /**
     * A null targetRotation means the camera selector gets no filter at bind time. The context is
     * taken from the view once and reused for the orientation listener, CameraX setup and display
     * lookup.
     */
    public PreviewController(PreviewView previewView, Integer targetRotation) {
        Intrinsics.checkNotNullParameter(previewView, "previewView");
        this.previewView = previewView;
        this.targetRotation = targetRotation;
        io.reactivex.rxjava3.subjects.PublishSubject.create();
        io.reactivex.rxjava3.subjects.PublishSubject.create();
        Context context = previewView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "previewView.context");
        this.context = context;
        this.backgroundExecutor = LazyKt.lazy(BackgroundExecutorFactory.INSTANCE);
    }

    /**
     * Default-argument entry: bit 2 in mask means lowResolution was omitted and becomes false. For
     * example, mask 2 ignores the passed value, while mask 0 uses it.
     */
    public static void startCamera$default(PreviewController previewController, LifecycleOwner lifecycleOwner, boolean lowResolution, int mask) {
        boolean useLowResolution = (mask & 2) != 0 ? false : lowResolution;

        // started is set first and never cleared, so every later call does nothing, even after
        // release or a failed bind.
        if (!previewController.started) {
            previewController.started = true;
            previewController.orientationListener = new RotationListener(previewController, previewController.context);
            // The listener is enabled only when the device can detect orientation; otherwise the
            // field holds it, but it stays inactive.
            if (previewController.orientationListener.canDetectOrientation()) {
                OrientationEventListener orientationEventListener = previewController.orientationListener;
                if (orientationEventListener != null) {
                    orientationEventListener.enable();
                }
            }
            Context context = previewController.context;
            androidx.camera.lifecycle.c_2 defaultProvider = androidx.camera.lifecycle.c_2.c;
            Objects.requireNonNull(context);
            Object lock = y_2.m;
            ListenableFuture cameraXFuture;
            // Under the lock y_2.m, the current CameraX future is reused unless it already
            // completed with an error. In that case y_2.f is called and the future is dropped, so
            // initialization starts again below.
            synchronized (y_2.m) {
                boolean alreadyConfigured = y_2.o != null;
                cameraXFuture = y_2.c();
                if (cameraXFuture.isDone()) {
                    try {
                        // isDone was true, so get returns at once; an interrupt is treated as
                        // impossible and becomes a RuntimeException.
                        cameraXFuture.get();
                    } catch (InterruptedException e) {
                        throw new RuntimeException("Unexpected thread interrupt. Should not be possible since future is already complete.", e);
                    } catch (ExecutionException ignored) {
                        y_2.f();
                        cameraXFuture = null;
                    }
                }
                if (cameraXFuture == null) {
                    // The configuration is installed only if none existed at entry. y_2.b(context)
                    // must supply a provider, or IllegalStateException is thrown; y_2.o must still
                    // be empty; and the optional z_2.x integer, if present, is copied into o0_2.a.
                    if (!alreadyConfigured) {
                        z_2.b_2 configProvider = y_2.b(context);
                        if (configProvider == null) {
                            throw new IllegalStateException("CameraX is not configured properly. The most likely cause is you did not include a default implementation in your build such as 'camera-camera2'.");
                        }
                        boolean notConfigured = true;
                        if (y_2.o != null) {
                            notConfigured = false;
                        }
                        Preconditions.checkState(notConfigured, "CameraX has already been configured. To use a different configuration, shutdown() must be called.");
                        y_2.o = configProvider;
                        Integer num = configProvider.getCameraXConfig().g(z_2.x, null);
                        if (num != null) {
                            o0_2.a = num.intValue();
                        }
                    }
                    y_2.d(context);
                    cameraXFuture = y_2.c();
                }
            }
            // The CameraX future is transformed into providerFuture on the executor from f_2.h.
            // The bind task is then registered on providerFuture.s with the executor that
            // ContextCompat.getMainExecutor returns for this context, so binding happens only after the provider is
            // available.
            androidx.camera.lifecycle.b_2 transformFunction = androidx.camera.lifecycle.b_2.s;
            Executor callbackExecutor = f_2.h();
            d0.e_2 transform = new d0.e_2(transformFunction);
            d0.b_2 providerFuture = new d0.b_2<>(transform, cameraXFuture);
            cameraXFuture.addListener(providerFuture, callbackExecutor);
            CameraBindTask runnable = new CameraBindTask(previewController, useLowResolution, providerFuture, lifecycleOwner);
            Executor mainExecutor = androidx.core.content.ContextCompat.getMainExecutor(previewController.context);
            providerFuture.s.addListener(runnable, mainExecutor);
        }
    }

    public final void startCamera(LifecycleOwner lifecycleOwner) {
        startCamera$default(this, lifecycleOwner, false, 2);
    }

    /**
     * Default-argument entry: bit 4 forces the first flag to false and bit 8 forces the second.
     * For example, mask 12 passes false, false whatever the arguments were. The new PoseTracker
     * replaces any earlier overlay.
     */
    public static void attachOverlay$default(PreviewController previewController, List poseLandmarkTypes, View overlayView, boolean firstFlag, boolean secondFlag, int mask) {
        boolean first;
        boolean second;

        if ((mask & 4) != 0) {
            first = false;
        } else {
            first = firstFlag;
        }
        if ((mask & 8) != 0) {
            second = false;
        } else {
            second = secondFlag;
        }

        PoseTracker poseTracker = new PoseTracker(overlayView, previewController, poseLandmarkTypes, first, second);
        // The engine starts in rest: it analyses frames only at rest or on a loaded set, and its
        // empty frame has id 0 like a single exercise's set, so a seek loads a set only out of rest.
        poseTracker.exerciseEngine.loadInfo(app.exercise2.ExerciseCatalog.restTimeExercise);
        previewController.overlay = poseTracker;
    }

    @SuppressLint({"UnsafeOptInUsageError", "UnsafeExperimentalUsageError"})
    public final void updateRotation() {
        int rotation;
        // Read from the preview view's window: the activity context of the host here is not
        // associated with a display, so Context.getDisplay() would throw.
        Display display2 = previewView.getDisplay();
        rotation = display2 != null ? display2.getRotation() : 0;
        e0_2 analysis = this.analysisUseCase;
        if (analysis != null && analysis.p(rotation)) {
            analysis.s();
        }
        t0_2 preview = this.previewUseCase;
        if (preview != null && preview.p(rotation)) {
            preview.t();
        }
    }

    @Override
    public void onChanged(Exercise exercise) {
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        // Updates are dropped while no callback is set, which includes every update after release.
        PreviewCallback previewCallback = this.callback;
        if (previewCallback == null) {
            return;
        }
        previewCallback.onResult(exercise);
    }

    public final void release() {
        // Only the callback and the orientation listener are detached. The bound use cases and
        // started are left as they are, so a later startCamera$default will not bind again.
        this.callback = null;
        OrientationEventListener orientationEventListener = this.orientationListener;
        if (orientationEventListener != null) {
            orientationEventListener.disable();
        }
        this.orientationListener = null;
    }

    public final PreviewView previewView;
    public PreviewCallback callback;
    public final Integer targetRotation;
    public boolean started;
    public OrientationEventListener orientationListener;
    public t0_2 previewUseCase;
    public e0_2 analysisUseCase;
    public PoseTracker overlay;
    /**
     * Read through getValue in CameraBindTask, which gets the pool that
     * BackgroundExecutorFactory.c builds.
     */
    public final Lazy backgroundExecutor;

    public final Context context;

    public boolean pendingUpdate;

    public boolean orientationEnabled;

    public static final class BackgroundExecutorFactory extends Lambda implements jn.a_2 {
        public static final BackgroundExecutorFactory INSTANCE = new BackgroundExecutorFactory();

        public BackgroundExecutorFactory() {
            super(0);
        }

        @Override
        public Object c() {
            Executors.newSingleThreadExecutor();
            // One core and max thread and a queue of capacity 1: while one frame is being analysed
            // and one is waiting, DiscardPolicy silently drops further submissions, so analysis
            // never builds a backlog.
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
                    1,
                    1,
                    0L,
                    TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>(1)
            );
            threadPoolExecutor.setRejectedExecutionHandler(new ThreadPoolExecutor.DiscardPolicy());
            return threadPoolExecutor;
        }
    }

    /**
     * onChanged in this class invokes only onResult, passing the Exercise it received.
     */
    public interface PreviewCallback {
        void onResult(Exercise exercise);
        void onStateChanged(ExerciseResult exerciseResult, boolean firstFlag, boolean secondFlag);
        void onReset();
    }

}
