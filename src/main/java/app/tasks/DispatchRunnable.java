/*
 * Holds a deferred action as a kind code plus two untyped references, and runs it later on
 * whichever thread or executor receives the Runnable. Each constructor fixes the kind and stores
 * its two parameters as target and argument. run switches on that kind and casts both references
 * back to the types that constructor took. The actions release or swap surfaces, complete codec
 * and task handoffs, notify listeners, schedule report delivery and update views. Only the
 * constructor ties a kind to its types, so changing a constructor means changing the matching case
 * in run as well.
 */
package app.tasks;

import android.app.Activity;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.view.Surface;
import android.view.View;
import android.view.Window;

import com.facebook.react.bridge.ReactContext;
import com.google.firebase.messaging.FirebaseMessaging;
import com.rentero.mobile.presentation.view.view.GuideView;

import app.binding.GuideBinding;
import app.camera.control.Camera2CameraControlImpl;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import app.core.ManagedSurface;
import app.core.ObservableValue;
import app.core.StateCallback;
import app.core.StateInfo;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.ForcedSender;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import app.exercise3.ExerciseMapper;
import com.google.common.base.Preconditions;
import androidx.core.util.Consumer;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.jobs.JobQueue;
import app.media.CodecCallback;
import app.messaging.ImageDownload;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import app.react.ReactContextHolder;
import app.reports.ReportSender;
import com.google.android.exoplayer2.util.Util;
import app.state.ValueObserver;
import app.support.CameraLog;
import app.support.ObservedValue;
import app.support.GuideFragment;
import app.playlist.RequestOptions;
import app.video.SurfaceTextureHolder;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

// Runs one of several deferred actions; kind selects which one.
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run. It is set only by the constructors, and 19 is handled by the
     * default branch.
     */
    public final int kind;
    /**
     * The object the action acts on. run casts it to the type required by kind, so a mismatched
     * pair fails with ClassCastException only when the action runs.
     */
    public final Object target;
    /**
     * The second value for the action, such as a payload, a completion handle or a replacement
     * resource, cast in the same way as target.
     */
    public final Object argument;

    /**
     * Carries out the single action chosen by kind. Each branch either returns normally or lets
     * its exception reach the caller of run.
     */
    @Override
    public final void run() {
        switch (kind) {
            // Kind 19 has no case label, so the React context lands here: it is stored on the
            // holder before onContextReady runs, so the callback can already read it.
            default -> {
                ReactContextHolder holder = (ReactContextHolder) target;
                holder.reactContext = (ReactContext) argument;
                holder.onContextReady();
            }
            case 0 -> ((StateCallback) target).onState((StateInfo) argument);
            // The surface is released before the texture it was built on.
            case 1 -> {
                Surface s = (Surface) target;
                SurfaceTexture t = (SurfaceTexture) argument;
                s.release();
                t.release();
            }
            case 2 -> ((y.d_2) target).b((CallbackToFutureAdapter.Completer) argument);
            // The roles are swapped here compared with most kinds: target is the observed value
            // and argument is the observer that receives it.
            case 3 -> ((ObservableValue.Observer) argument).onNewValue((ObservedValue) target);
            case 4 -> ((GuideFragment.TransformationListener) target).onTransformationInfoUpdated((GuideFragment.TransformationInfo) argument);
            // The surface is passed on wrapped in a result built with code 4.
            case 5 -> ((Consumer) target).accept(new GuideFragment.Result(4, (Surface) argument));
            // Blocks the running thread until the surface's termination future completes, then
            // logs the drop in used count against the total count.
            case 6 -> {
                ManagedSurface deferrableSurface = (ManagedSurface) target;
                String stackTraceString = (String) argument;
                boolean debugEnabled = ManagedSurface.debugEnabled;
                try {
                    deferrableSurface.terminationFuture.get();
                    deferrableSurface.logCounts("Surface terminated", ManagedSurface.usedCount.decrementAndGet(), ManagedSurface.totalCount.get());
                } catch (Exception e) {
                    // The stack trace string captured when the task was built goes into the log,
                    // so the message shows where the termination was set up.
                    CameraLog.error("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + stackTraceString, null);
                    // closed and useCount are read under the surface's lock so the exception
                    // reports a consistent snapshot, and the original failure is kept as the
                    // cause.
                    synchronized (deferrableSurface.lock) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", deferrableSurface, Boolean.valueOf(deferrableSurface.closed), Integer.valueOf(deferrableSurface.useCount)), e);
                    }
                }
            }
            // Clears the pending request only if it is the same instance that just finished. The
            // check uses identity, so a newer request stored in g meanwhile is left alone.
            case 7 -> {
                androidx.camera.view.o_2 previewViewPort = (androidx.camera.view.o_2) target;
                GuideFragment viewPort = (GuideFragment) argument;
                GuideFragment currentRequest = previewViewPort.g;
                if (currentRequest != null && currentRequest == viewPort) {
                    previewViewPort.g = null;
                    previewViewPort.f = null;
                }
                // The area listener is notified once and then dropped, so a second run of this
                // kind does not notify it again.
                androidx.camera.view.h_2.a_2 areaChangedListener = previewViewPort.k;
                if (areaChangedListener != null) {
                    ((androidx.camera.view.c_2) areaChangedListener).d();
                    previewViewPort.k = null;
                }
            }
            // Everything happens under the callback's lock, and a released callback is ignored.
            // Each run lowers pendingCount by one, and only the step that reaches exactly zero
            // resets state and starts the codec. For example, a count of 2 goes to 1 and nothing
            // happens, and the next run goes to 0 and the codec starts. Going below zero reports
            // an IllegalStateException through setError.
            case 8 -> {
                CodecCallback codecCallback = (CodecCallback) target;
                MediaCodec mediaCodec = (MediaCodec) argument;
                synchronized (codecCallback.lock) {
                    if (!codecCallback.released) {
                        long nextStartMarkedCount = --codecCallback.pendingCount;
                        if (nextStartMarkedCount <= 0) {
                            IllegalStateException illegalStateException;
                            if (nextStartMarkedCount < 0) {
                                illegalStateException = new IllegalStateException();
                            } else {
                                codecCallback.resetState();
                                // A null codec still gets the state reset but is not started.
                                if (mediaCodec == null) {
                                    return;
                                }
                                try {
                                    mediaCodec.start();
                                    return;
                                } catch (IllegalStateException illegalStateException2) {
                                    illegalStateException = illegalStateException2;
                                } catch (Exception e2) {
                                    codecCallback.setError(new IllegalStateException(e2));
                                    return;
                                }
                            }
                            codecCallback.setError(illegalStateException);
                        }
                    }
                }
            }
            case 9 -> {
                Preconditions.checkNotNull(target);
                JobQueue.Job job = (JobQueue.Job) argument;
                throw null;
            }
            case 10 -> {
                ValueObserver observer = (ValueObserver) target;
                ValueObserver.Listener listener = (ValueObserver.Listener) argument;
                int valueLoaded;
                // Only the read of value is done under the lock. The listener is called after the
                // lock is released, so its code never runs while holding observer.lock.
                synchronized (observer.lock) {
                    valueLoaded = observer.value;
                }
                // The listener gets the value as it was when the lock was held, even if it has
                // changed since.
                listener.onValueChanged(valueLoaded);
            }
            case 11 -> {
                int level = Util.SDK_INT;
                ((AudioRendererEventListener) target).onAudioDecoderReleased((String) argument);
            }
            // Replaces the holder's texture and surface with a new surface wrapping the given
            // texture.
            case 12 -> {
                SurfaceTextureHolder holder = (SurfaceTextureHolder) target;
                SurfaceTexture texture = (SurfaceTexture) argument;
                SurfaceTexture surfaceTexture = holder.surfaceTexture;
                Surface surface = holder.surface;
                Surface newSurface = new Surface(texture);
                // The new pair is stored and every listener moves to the new surface before the
                // old texture and surface are released, so no listener is left on a released
                // surface.
                holder.surfaceTexture = texture;
                holder.surface = newSurface;
                Iterator<SurfaceTextureHolder.SurfaceListener> it = holder.listeners.iterator();
                while (it.hasNext()) {
                    it.next().onSurfaceChanged(newSurface);
                }
                // Either old value may be null before the first swap, so each release is guarded.
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
            }
            case 13 -> {
                // Only the entry's key is used, as the subscriber. The entry's value is not read.
                Map.Entry entry = (Map.Entry) target;
                ((EventHandler) entry.getKey()).handle((Event) argument);
            }
            // Asks for report delivery at HIGHEST priority on the sender's transport, then signals
            // the latch.
            case 14 -> {
                ReportSender reportSender = (ReportSender) target;
                CountDownLatch latch = (CountDownLatch) argument;
                Objects.requireNonNull(reportSender);
                try {
                    Transport<CrashlyticsReport> transport = reportSender.transport;
                    Priority priority = Priority.HIGHEST;
                    // DataTransport's forced send uploads the transport's context at the given
                    // priority at once.
                    ForcedSender.sendBlocking(transport, priority);
                } catch (SQLException unused) {
                }
                latch.countDown();
            }
            // Deletes the messaging token through the served client and reports the outcome
            // through the completion task: null on success, or the caught exception.
            case 15 -> {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                TaskCompletionSource completion = (TaskCompletionSource) argument;
                Objects.requireNonNull(firebaseMessaging);
                try {
                    Tasks.await(firebaseMessaging.deleteToken());
                    completion.setResult(null);
                } catch (Exception e3) {
                    completion.setException(e3);
                }
            }
            // Downloads the image on the running thread, then completes the task with the bitmap
            // or with the exception the download threw.
            case 16 -> {
                ImageDownload imageDownload = (ImageDownload) target;
                TaskCompletionSource completion = (TaskCompletionSource) argument;
                Objects.requireNonNull(imageDownload);
                try {
                    Bitmap bitmap = imageDownload.download();
                    completion.setResult(bitmap);
                } catch (Exception e4) {
                    completion.setException(e4);
                }
            }
            // Clears the control's capture-request options under its lock, then hands it the
            // completer so the cleared options reach the session.
            case 20 -> {
                Camera2CameraControlImpl control = (Camera2CameraControlImpl) target;
                synchronized (control.lock) {
                    control.options = new RequestOptions.Builder();
                }
                control.updateCompleter((CallbackToFutureAdapter.Completer<Void>) argument);
            }
            // Sets how the status bar appears from a style string, using the activity window's
            // decor view.
            case 18 -> {
                Activity activity = (Activity) target;
                String style = (String) argument;
                ExerciseMapper.requireNotNullParameter(style, "$style");
                View decorView = activity.getWindow().getDecorView();
                ExerciseMapper.requireNotNullWithName(decorView, "activity.window.decorView");
                Window window = activity.getWindow();
                WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
                // The flag passed to setAppearanceLightStatusBars is the result of comparing style with
                // "dark", so any other style passes the opposite flag.
                boolean valuesEqual = ExerciseMapper.valuesEqual(style, "dark");
                insetsController.setAppearanceLightStatusBars(valuesEqual);
            }
            // Shows only the guide view whose identifier matches id (VISIBLE, 0) and hides the
            // other six (GONE, 8). An id that matches none hides all seven.
            case 17 -> {
                GuideView guideView = (GuideView) target;
                String id = (String) argument;
                ExerciseMapper.requireNotNullParameter(guideView, "this$0");
                ExerciseMapper.requireNotNullParameter(id, "$id");
                GuideBinding guideBinding = guideView.binding;
                // The binding is read again before each of the seven views. If it is null at any
                // step, throwUninitializedProperty is called with "binding" and the following
                // throw null means this branch never completes normally.
                if (guideBinding != null) {
                    View volumeUpGuide = guideBinding.containerGuideVolumeUp;
                    boolean valuesEqual2 = ExerciseMapper.valuesEqual(id, "TTS_GUIDE_VOLUME_UP_ID");
                    ExerciseMapper.requireNotNullWithName(volumeUpGuide, "invoke$lambda$7$lambda$0");
                    if (valuesEqual2) {
                        volumeUpGuide.setVisibility(View.VISIBLE);
                    } else {
                        volumeUpGuide.setVisibility(View.GONE);
                    }
                    GuideBinding guideBinding2 = guideView.binding;
                    if (guideBinding2 != null) {
                        View bodyVisibleGuide = guideBinding2.containerGuideBodyVisible;
                        boolean valuesEqual3 = ExerciseMapper.valuesEqual(id, "TTS_GUIDE_BODY_VISIBLE_ID");
                        ExerciseMapper.requireNotNullWithName(bodyVisibleGuide, "invoke$lambda$7$lambda$1");
                        if (valuesEqual3) {
                            bodyVisibleGuide.setVisibility(View.VISIBLE);
                        } else {
                            bodyVisibleGuide.setVisibility(View.GONE);
                        }
                        GuideBinding guideBinding3 = guideView.binding;
                        if (guideBinding3 != null) {
                            View redLineGuide = guideBinding3.containerGuideRedLines;
                            boolean valuesEqual4 = ExerciseMapper.valuesEqual(id, "TTS_GUIDE_RED_LINES_ID");
                            ExerciseMapper.requireNotNullWithName(redLineGuide, "invoke$lambda$7$lambda$2");
                            if (valuesEqual4) {
                                redLineGuide.setVisibility(View.VISIBLE);
                            } else {
                                redLineGuide.setVisibility(View.GONE);
                            }
                            GuideBinding guideBinding4 = guideView.binding;
                            if (guideBinding4 != null) {
                                View startGuide = guideBinding4.containerGuideStart;
                                boolean valuesEqual5 = ExerciseMapper.valuesEqual(id, "TTS_GUIDE_START_ID");
                                ExerciseMapper.requireNotNullWithName(startGuide, "invoke$lambda$7$lambda$3");
                                if (valuesEqual5) {
                                    startGuide.setVisibility(View.VISIBLE);
                                } else {
                                    startGuide.setVisibility(View.GONE);
                                }
                                GuideBinding guideBinding5 = guideView.binding;
                                if (guideBinding5 != null) {
                                    View halfWayGuide = guideBinding5.containerGuideHalfWay;
                                    boolean valuesEqual6 = ExerciseMapper.valuesEqual(id, "TTS_GUIDE_HALF_WAY_ID");
                                    ExerciseMapper.requireNotNullWithName(halfWayGuide, "invoke$lambda$7$lambda$4");
                                    if (valuesEqual6) {
                                        halfWayGuide.setVisibility(View.VISIBLE);
                                    } else {
                                        halfWayGuide.setVisibility(View.GONE);
                                    }
                                    GuideBinding guideBinding6 = guideView.binding;
                                    if (guideBinding6 != null) {
                                        View timeUpGuide = guideBinding6.containerGuideTimeUp;
                                        boolean valuesEqual7 = ExerciseMapper.valuesEqual(id, "TTS_GUIDE_TIME_UP_ID");
                                        ExerciseMapper.requireNotNullWithName(timeUpGuide, "invoke$lambda$7$lambda$5");
                                        if (valuesEqual7) {
                                            timeUpGuide.setVisibility(View.VISIBLE);
                                        } else {
                                            timeUpGuide.setVisibility(View.GONE);
                                        }
                                        GuideBinding guideBinding7 = guideView.binding;
                                        if (guideBinding7 != null) {
                                            View videoFinishGuide = guideBinding7.containerVideoGuideFinish;
                                            boolean valuesEqual8 = ExerciseMapper.valuesEqual(id, "TTS_VIDEO_GUIDE_FINISH_ID");
                                            ExerciseMapper.requireNotNullWithName(videoFinishGuide, "invoke$lambda$7$lambda$6");
                                            if (valuesEqual8) {
                                                videoFinishGuide.setVisibility(View.VISIBLE);
                                            } else {
                                                videoFinishGuide.setVisibility(View.GONE);
                                            }
                                        } else {
                                            ExerciseMapper.throwUninitializedProperty("binding");
                                            throw null;
                                        }
                                    } else {
                                        ExerciseMapper.throwUninitializedProperty("binding");
                                        throw null;
                                    }
                                } else {
                                    ExerciseMapper.throwUninitializedProperty("binding");
                                    throw null;
                                }
                            } else {
                                ExerciseMapper.throwUninitializedProperty("binding");
                                throw null;
                            }
                        } else {
                            ExerciseMapper.throwUninitializedProperty("binding");
                            throw null;
                        }
                    } else {
                        ExerciseMapper.throwUninitializedProperty("binding");
                        throw null;
                    }
                } else {
                    ExerciseMapper.throwUninitializedProperty("binding");
                    throw null;
                }
            }
        }
    }

    /**
     * Each constructor stores its two parameters as target and argument and fixes the kind that
     * run uses to cast them back. Here it is kind 5, a result consumer and a surface.
     */
    public DispatchRunnable(Consumer consumer, Surface surface) {
        kind = 5;
        target = consumer;
        argument = surface;
    }

    public DispatchRunnable(StateCallback stateCallback, StateInfo stateInfo) {
        kind = 0;
        target = stateCallback;
        argument = stateInfo;
    }

    /**
     * Kind 1: the surface and its texture, both released together when run.
     */
    public DispatchRunnable(Surface surface, SurfaceTexture surfaceTexture) {
        kind = 1;
        target = surface;
        argument = surfaceTexture;
    }

    public DispatchRunnable(y.d_2 control, CallbackToFutureAdapter.Completer completer) {
        kind = 2;
        target = control;
        argument = completer;
    }

    public DispatchRunnable(ObservedValue observedValue, ObservableValue.Observer observer) {
        kind = 3;
        target = observedValue;
        argument = observer;
    }

    public DispatchRunnable(GuideFragment.TransformationListener transformListener, GuideFragment.TransformationInfo transformInfo) {
        kind = 4;
        target = transformListener;
        argument = transformInfo;
    }

    /**
     * Kind 8: pairs the codec callback's pending-count step with the codec to start once the count
     * reaches zero.
     */
    public DispatchRunnable(CodecCallback codecCallback, MediaCodec mediaCodec) {
        kind = 8;
        target = codecCallback;
        argument = mediaCodec;
    }

    public DispatchRunnable(ValueObserver observer, ValueObserver.Listener listener) {
        kind = 10;
        target = observer;
        argument = listener;
    }

    public DispatchRunnable(AudioRendererEventListener dispatcher, String str) {
        kind = 11;
        target = dispatcher;
        argument = str;
    }

    /**
     * Kind 12: the holder whose texture and surface are replaced by ones built from the given
     * texture.
     */
    public DispatchRunnable(SurfaceTextureHolder holder, SurfaceTexture surfaceTexture) {
        kind = 12;
        target = holder;
        argument = surfaceTexture;
    }

    public DispatchRunnable(Map.Entry entry, Event eventData) {
        kind = 13;
        target = entry;
        argument = eventData;
    }

    /**
     * Kind 14: the latch is counted down once delivery has been scheduled or an SQLException has
     * been swallowed.
     */
    public DispatchRunnable(ReportSender reportSender, CountDownLatch countDownLatch) {
        kind = 14;
        target = reportSender;
        argument = countDownLatch;
    }

    public DispatchRunnable(FirebaseMessaging firebaseMessaging, TaskCompletionSource completion) {
        kind = 15;
        target = firebaseMessaging;
        argument = completion;
    }

    public DispatchRunnable(ImageDownload imageDownload, TaskCompletionSource completion) {
        kind = 16;
        target = imageDownload;
        argument = completion;
    }

    public DispatchRunnable(GuideView guideView, String str2) {
        kind = 17;
        target = guideView;
        argument = str2;
    }

    public DispatchRunnable(Camera2CameraControlImpl control, CallbackToFutureAdapter.Completer completer) {
        kind = 20;
        target = control;
        argument = completer;
    }

    public DispatchRunnable(Activity activity, String str) {
        kind = 18;
        target = activity;
        argument = str;
    }

    /**
     * Kind 6: the string is the stack trace text logged if the surface's termination fails.
     */
    public DispatchRunnable(ManagedSurface managedSurface, String str) {
        kind = 6;
        target = managedSurface;
        argument = str;
    }

    public DispatchRunnable(androidx.camera.view.o_2 previewViewPort, GuideFragment previewRequest) {
        kind = 7;
        target = previewViewPort;
        argument = previewRequest;
    }

    /**
     * Kind 19 has no case label and is handled by run's default branch.
     */
    public DispatchRunnable(ReactContextHolder holder, ReactContext reactContext) {
        kind = 19;
        target = holder;
        argument = reactContext;
    }
}
