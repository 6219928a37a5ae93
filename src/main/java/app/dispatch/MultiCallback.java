/*
 * Routes callbacks from several unrelated sources to one owner object each: every constructor
 * fixes kind and target, and every interface method casts target back to the type its kind
 * implies. Activity results either close an exercise screen or start or abandon the camera
 * preview. The image-analysis method runs pose detection on each camera frame and reports the
 * outcome to the controller's callback. The remaining methods forward close, task-completion and
 * permission events to their owners. Methods b, c and onRequestPermissionsResult cast without
 * checking kind, so a target of another type throws ClassCastException.
 */
package app.dispatch;

import android.content.Intent;
import android.media.Image;
import android.util.Log;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.SearchView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.rentero.mobile.presentation.view.activity.ExerciseActivity;
import com.reactnativecommunity.webview.RNCWebViewManager;
import com.swmansion.rnscreens.c_2;

import io.invertase.firebase.dynamiclinks.ReactNativeFirebaseDynamicLinksModule;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

import app.pose.PoseTracker;
import app.pose.PreviewController;
import analytics.AnalyticsEvent;
import analytics.AnalyticsLogger;
import app.pose2.Exercise;
import app.pose2.ExerciseResult;
import app.pose2.ViewSize;
import app.exercise4.RoutineExerciseFragment;
import app.exercise4.SingleExerciseFragment;
import app.exercise4.VideoExerciseFragment;

// Callback shared by several owners; kind selects which owner target holds.
public final class MultiCallback implements OnCompleteListener, app.support.e0_2.a_2, ActivityResultCallback, i8.g_2, SearchView.OnCloseListener, s8.g0_2 {
    /**
     * Fixed by the constructor: 0 ScheduledFuture, 1 PreviewController, 2 ExerciseActivity, 3
     * RoutineExerciseFragment, 4 SingleExerciseFragment, 5 VideoExerciseFragment, 6
     * RNCWebViewManager.e_2, 7 tl.b_2, 8 tl.m_2, 9 c_2, 11 ReactNativeFirebaseDynamicLinksModule.
     */
    public final int kind;
    public final Object target;

    public MultiCallback(ScheduledFuture target) { this.kind = 0; this.target = target; }

    @Override public void onActivityResult(Object arg) {
        // Only kinds 2, 3 and 4 are matched here; every other kind, including 5, falls to the
        // default branch and is cast to VideoExerciseFragment.
        switch (kind) {
        case 2: {
            ExerciseActivity activity = (ExerciseActivity) target;
            androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) arg;
            // The screen is closed only when the result code is -1 and the intent carries
            // KEY_FINISH_NATIVE_SCREEN set to true; a missing intent or extra leaves it open.
            if (result.getResultCode() == -1) {
                Intent data = result.getData();
                if (data != null && data.getBooleanExtra("KEY_FINISH_NATIVE_SCREEN", false)) {
                    activity.onBackPressed();
                }
            }
            return;
        }
        case 3: {
            RoutineExerciseFragment fragment = (RoutineExerciseFragment) target;
            Boolean granted = (Boolean) arg;
            // The argument is the permission outcome as a Boolean; a grant with no controller does
            // nothing, while a denial leaves the screen through the host's back press.
            if (granted) {
                PreviewController controller = fragment.cameraController;
                if (controller != null) {
                    // All three fragment kinds start the camera with the same false and 2
                    // arguments.
                    PreviewController.startCamera$default(controller, fragment, false, 2);
                }
            } else {
                fragment.requireActivity().onBackPressed();
            }
            return;
        }
        case 4: {
            SingleExerciseFragment fragment = (SingleExerciseFragment) target;
            Boolean granted = (Boolean) arg;
            if (granted) {
                PreviewController controller = fragment.cameraHelper;
                if (controller != null) {
                    PreviewController.startCamera$default(controller, fragment, false, 2);
                }
            } else {
                fragment.requireActivity().onBackPressed();
            }
            return;
        }
        default: {
            VideoExerciseFragment fragment = (VideoExerciseFragment) target;
            Boolean granted = (Boolean) arg;
            // The same event is logged for both outcomes, with TRUE or FALSE as its value, before
            // the camera starts or the screen is left.
            AnalyticsEvent event = AnalyticsEvent.NT_CAMERA_PERMISSION_GRANTED;
            if (granted) {
                AnalyticsLogger.INSTANCE.logEvent(fragment.requireContext(), event, Boolean.TRUE);
                PreviewController controller = fragment.cameraPresenter;
                if (controller != null) {
                    PreviewController.startCamera$default(controller, fragment, false, 2);
                }
            } else {
                AnalyticsLogger.INSTANCE.logEvent(fragment.requireContext(), event, Boolean.FALSE);
                fragment.requireActivity().onBackPressed();
            }
            return;
        }
        }
    }
    /**
     * The overloads are chosen by the argument's static type, so the caller's declared type
     * decides the kind.
     */
    public MultiCallback(ExerciseActivity target) { this.kind = 2; this.target = target; }
    public MultiCallback(RoutineExerciseFragment target) { this.kind = 3; this.target = target; }
    public MultiCallback(SingleExerciseFragment target) { this.kind = 4; this.target = target; }
    public MultiCallback(VideoExerciseFragment target) { this.kind = 5; this.target = target; }
    public MultiCallback(c_2 target) { this.kind = 9; this.target = target; }
    public MultiCallback(ReactNativeFirebaseDynamicLinksModule target) { this.kind = 11; this.target = target; }

    /**
     * Used for kind 8: the view is looked up by owner.a, and i() is called only when that view is
     * a tl.g_2; a null or other view is ignored.
     */
    @Override public void b(s8.l_2 manager) {
        tl.m_2 owner = (tl.m_2) target;
        View view = manager.j(owner.a);
        if (view instanceof tl.g_2) {
            ((tl.g_2) view).i();
        }
    }
    public MultiCallback(PreviewController target) { this.kind = 1; this.target = target; }
    public MultiCallback(RNCWebViewManager.e_2 target) { this.kind = 6; this.target = target; }
    public MultiCallback(tl.m_2 target) { this.kind = 8; this.target = target; }

    /**
     * Per-frame analysis for kind 1: a frame is dropped, with onReset and an immediate close, when
     * analysis is off, an earlier frame is still pending, or there is no overlay.
     */
    @Override public void c(z.k0_2 image) {
        PreviewController controller = (PreviewController) target;
        boolean analysisEnabled = controller.orientationEnabled;
        if (!(analysisEnabled && !controller.pendingUpdate && controller.overlay != null)) {
            PreviewController.PreviewCallback callback = controller.callback;
            if (callback != null) {
                callback.onReset();
            }
            image.close();
            return;
        }
        // Set before processing and cleared after the close at the end, so frames that arrive in
        // the meantime are dropped by the check above.
        controller.pendingUpdate = true;
        PoseTracker tracker = controller.overlay;
        if (tracker != null) {
            boolean locked = tracker.exerciseEngine.isLocked;
            // Locked on an exercise needs both a nonzero exercise index and a locked engine; idle
            // needs an idle engine that is not locked.
            boolean lockedOnExercise = tracker.getExerciseIndex() != 0 && locked;
            boolean idle = tracker.exerciseEngine.isIdle() && !locked;
            ExerciseResult result = null;
            // When neither state holds, a result with default values plus the current index, idle
            // flag and orientation is reported, and no detection runs.
            if (!lockedOnExercise && !idle) {
                result = new ExerciseResult(null, null, null, null, null, null, null, null, 1.0F, 0, 0, 0, 0, 0,
                        tracker.getExerciseIndex(), 0, 0, false, false, false, false, 0, null,
                        tracker.exerciseEngine.isIdle(), 0.0, 0.0, false, tracker.exerciseEngine.currentOrientation(),
                        null, null, false, 2004860671);
            } else {
                // The overlay's current size is read on every frame so that the fit below follows
                // layout changes.
                tracker.frameSize = new ViewSize(tracker.overlayView.getWidth(), tracker.overlayView.getHeight());
                InputImage input = null;
                // A conversion failure is logged and handled like a missing media image: result
                // stays null and the callback receives onReset.
                if (image.f0() != null) {
                    try {
                        Image mediaImage = image.f0();
                        Objects.requireNonNull(mediaImage);
                        input = InputImage.fromMediaImage(mediaImage, image.Y().c());
                    } catch (Exception e) {
                        Log.d("preprocessMLKit", String.valueOf(e.getMessage()));
                        input = null;
                    }
                }
                if (input != null) {
                    fi.a_2 pose = null;
                    boolean detected = false;
                    try {
                        fi.b_2 detector = tracker.poseDetector;
                        Objects.requireNonNull(detector);
                        // If detection throws, detected stays false, so no result is built and
                        // onReset follows.
                        pose = Tasks.await(detector.m(input));
                        detected = true;
                    } catch (Exception e) {
                        Log.d("=====MLKIT", "error catch " + e.getMessage());
                    }
                    if (detected) {
                        result = new ExerciseResult(null, null, null, null, null, null, null, null, 1.0F, 0, 0, 0, 0, 0,
                                tracker.getExerciseIndex(), 0, 0, false, false, false, false, 0, null,
                                tracker.exerciseEngine.isIdle(), 0.0, 0.0, false,
                                tracker.exerciseEngine.currentOrientation(), null, null, false, 2004860671);
                        // The offsets, the engine's view size and the landmark processing are all
                        // written while tracker.lock is held.
                        synchronized (tracker.lock) {
                            double imageHeight = input.getHeight();
                            double imageWidth = input.getWidth();
                            int rotation = image.Y().c();
                            ViewSize imageSize;
                            // For 90 or 270 degrees, width and height are swapped so that the
                            // image size matches display orientation; for example, 640 by 480 at
                            // 90 becomes 480 by 640.
                            if (rotation != 0 && rotation != 180) {
                                imageSize = new ViewSize(imageHeight, imageWidth);
                            } else {
                                imageSize = new ViewSize(imageWidth, imageHeight);
                            }
                            ViewSize frame = tracker.frameSize;
                            double frameWidth = frame.width;
                            double frameHeight = frame.height;
                            double imageRatio = imageSize.width / imageSize.height;
                            tracker.offsetX = 0.0d;
                            tracker.offsetY = 0.0d;
                            // Fit the image to the overlay and center the overflowing side.
                            double scale;
                            // Example: a 1080 by 1920 frame (0.5625) against a 480 by 640 image
                            // (0.75) takes the else branch, giving scale 1920/640 = 3 and offsetX
                            // (1440 - 1080)/2 = 180; a 1080 by 1080 frame gives scale 2.25 and
                            // offsetY 180.
                            if (frameWidth / frameHeight > imageRatio) {
                                scale = frameWidth / imageSize.width;
                                tracker.offsetY = (frameWidth / imageRatio - frameHeight) / 2;
                                tracker.exerciseEngine.setViewSize(frame, true);
                            } else {
                                scale = frameHeight / imageSize.height;
                                tracker.offsetX = (frameHeight * imageRatio - frameWidth) / 2;
                                tracker.exerciseEngine.setViewSize(frame, false);
                            }
                            // Landmarks are scaled by scale into result.dots; they are re-sorted
                            // by angle only when the current exercise has errorCorrect set, using
                            // its rotation.
                            result.dots = tracker.smoothLandmarks(pose, scale);
                            Exercise info = tracker.exerciseEngine.currentInfo;
                            if (info.errorCorrect) {
                                tracker.sortByAngle(result, info.rotation);
                            }
                            tracker.processFrame(result);
                        }
                    }
                }
            }
            // True only when the engine is neither idle nor locked.
            boolean running = !idle && !locked;
            // A null result means no media image, a failed conversion, or failed detection.
            if (result == null) {
                PreviewController.PreviewCallback callback = controller.callback;
                if (callback != null) {
                    callback.onReset();
                }
            }
            else {
                PreviewController.PreviewCallback callback = controller.callback;
                if (callback != null) {
                    callback.onStateChanged(result, running, idle);
                }
            }
        }
        // The frame is closed here and on the early exit above, so the analyzer can deliver the
        // next one.
        image.close();
        controller.pendingUpdate = false;
    }

    /**
     * For kind 7, the result comes from the F0 listener, or false if there is none; any other kind
     * is cast to c_2.
     */
    @Override public boolean onClose() {
        switch (kind) {
        case 7: {
            tl.b_2 searchView = (tl.b_2) target;
            SearchView.OnCloseListener listener = searchView.F0;
            boolean handled = listener != null ? listener.onClose() : false;
            tl.e_2 backPressOverrider = searchView.H0;
            // Flag c makes b.remove() run only once until it is set again.
            if (backPressOverrider.c) {
                backPressOverrider.b.remove();
                backPressOverrider.c = false;
            }
            return handled;
        }
        default: {
            c_2 searchBar = (c_2) target;
            // Emits "onClose" with no payload and reports the close as not handled.
            searchBar.t("onClose", null);
            return false;
        }
        }
    }
    public MultiCallback(tl.b_2 target) { this.kind = 7; this.target = target; }

    @Override public void onComplete(Task task) {
        switch (kind) {
        case 0: {
            ((ScheduledFuture) target).cancel(false);
            return;
        }
        default: {
            // Every kind except 0 is handed, together with the task, to the module's static g.
            ReactNativeFirebaseDynamicLinksModule.g((ReactNativeFirebaseDynamicLinksModule) target, task);
            return;
        }
        }
    }

    /**
     * Used for kind 6: grantResults is read at the same index as permissions, where a value of 0
     * means granted.
     */
    @Override public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        RNCWebViewManager.e_2 client = (RNCWebViewManager.e_2) target;
        boolean result = false;
        // A is cleared before any result is processed.
        client.A = false;
        boolean mediaRequested = false;
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            boolean granted = grantResults[i] == 0;
            if (permission.equals("android.permission.ACCESS_FINE_LOCATION")) {
                GeolocationPermissions.Callback callback = client.y;
                if (callback != null) {
                    String origin = client.z;
                    // The geolocation callback is answered without retaining the decision, then
                    // both fields are cleared so it is answered only once; with a null origin it
                    // stays pending.
                    if (origin != null) {
                        if (granted) {
                            callback.invoke(origin, true, false);
                        }
                        else {
                            callback.invoke(origin, false, false);
                        }
                        client.y = null;
                        client.z = null;
                    }
                }
            }
            if (permission.equals("android.permission.RECORD_AUDIO")) {
                if (granted) {
                    List<String> resources = client.x;
                    if (resources != null) {
                        resources.add("android.webkit.resource.AUDIO_CAPTURE");
                    }
                }
                // A denial adds no resource but still marks a media request, so the pending
                // request is answered with whatever was granted.
                mediaRequested = true;
            }
            if (permission.equals("android.permission.CAMERA")) {
                if (granted) {
                    List<String> resources = client.x;
                    if (resources != null) {
                        resources.add("android.webkit.resource.VIDEO_CAPTURE");
                    }
                }
                mediaRequested = true;
            }
            if (permission.equals("android.webkit.resource.PROTECTED_MEDIA_ID")) {
                if (granted) {
                    List<String> resources = client.x;
                    if (resources != null) {
                        resources.add("android.webkit.resource.PROTECTED_MEDIA_ID");
                    }
                }
                mediaRequested = true;
            }
        }
        if (mediaRequested) {
            PermissionRequest request = client.w;
            if (request != null) {
                List<String> resources = client.x;
                if (resources != null) {
                    // The request is granted with the collected resources, which may be an empty
                    // array, and is then cleared together with its list.
                    request.grant(resources.toArray(new String[0]));
                    client.w = null;
                    client.x = null;
                }
            }
        }
        // Pending permissions in B are requested next and false is returned; true is returned only
        // when none remain.
        if (!client.B.isEmpty()) {
            client.a(client.B);
        } else {
            result = true;
        }
        return result;
    }
}
