/*
 * Runs PoseTracker frame by frame, following the same per-frame steps as the camera analyzer. The
 * landmark frames are synthesised from the Arm Raise's own translation poses and handed back
 * through the pose detector. armRaiseTracker builds the tracker from the bundled server data and
 * loads the translations that frame reads. hold and move then fill frames, and step plays each one
 * at 30 frames per second. The seeked flag is shared by step and the tests: it marks the first
 * lock-on and later shows that a lock happened at all.
 */
package app.pose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import app.exercise3.ExerciseMapper;
import app.pose2.ExerciseGroup;
import app.pose2.ExerciseResult;
import app.pose2.ViewSize;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.mlkit.vision.common.InputImage;
import com.rentero.common.data.entity.ExerciseVideosData;
import com.rentero.common.data.entity.exercise.ExerciseEntity;
import com.rentero.common.domain.model.HospitalExerciseRequest;

import devcamera.FrameImage;

import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.rentero.exercitetv.HostRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The pose engine as the camera path drives it (the per-frame steps of MultiCallback's analyzer),
 * with frames of a recorded movement handed back by the pose-detector stand-in, against the Arm
 * Raise exercise of the server stand-in's data.
 */
@RunWith(HostRunner.class)
@Config(application = Application.class)
public class PoseTrackerTest {
    /**
     * For each translation entry i, the landmark slot its point is written to, out of the 33 in a
     * frame.
     */
    private static final int[] MLKIT_INDEX = {0, 2, 5, 7, 8, 11, 12, 13, 14, 15, 16, 23, 24, 25, 26, 27, 28};
    private static final int WIDTH = 480;
    private static final int HEIGHT = 640;
    private static final int FPS = 30;

    /**
     * Filled by hold and move in time order, then replayed through step.
     */
    private final List<float[]> frames = new ArrayList<>();
    /**
     * Loaded by armRaiseTracker, so frame may only be called after it.
     */
    private JsonArray translations;

    private float[] frame(double t, boolean inFrame) {
        // 33 landmarks of three floats each. Slots not named in MLKIT_INDEX keep x = y = 0 and a
        // third value of 0.1, and mapped slots get 0.99.
        float[] landmarks = new float[99];
        for (int i = 0; i < 33; i++) {
            landmarks[3 * i + 2] = 0.1f;
        }
        for (int i = 0; i < MLKIT_INDEX.length; i++) {
            JsonArray poses = translations.get(i).getAsJsonObject().getAsJsonArray("poses");
            double x = lerp(poses, 0, t);
            double y = lerp(poses, 1, t);
            int m = MLKIT_INDEX[i];
            // Normalised x is scaled by the height, then shifted left by (640 − 480) / 2 = 80, so
            // x = 0.5 lands at 240, the middle of the 480-wide view. Out of frame adds 960, which
            // pushes every point past the right edge.
            landmarks[3 * m] = (float) (x * HEIGHT - (HEIGHT - WIDTH) / 2.0 + (inFrame ? 0 : 2 * WIDTH));
            landmarks[3 * m + 1] = (float) (y * HEIGHT);
            landmarks[3 * m + 2] = 0.99f;
        }
        return landmarks;
    }

    private static double lerp(JsonArray poses, int axis, double t) {
        double a = poses.get(0).getAsJsonArray().get(axis).getAsDouble();
        double b = poses.get(1).getAsJsonArray().get(axis).getAsDouble();
        // t = 0 gives the first pose and t = 1 the second; values in between blend linearly, as
        // move uses.
        return a + (b - a) * t;
    }

    private void hold(double t, double seconds, boolean inFrame) {
        // seconds × 30 copies of one frame: hold(0, 1.0, false) adds 30.
        for (int i = 0; i < seconds * FPS; i++) {
            frames.add(frame(t, inFrame));
        }
    }

    private void move(double from, double to, double seconds) {
        // (int)(0.4 × 30) = 12 steps. k starts at 1, so the start pose is left out and the final
        // one is exactly to, which avoids repeating the frame hold just added.
        int n = (int) (seconds * FPS);
        for (int k = 1; k <= n; k++) {
            frames.add(frame(from + (to - from) * k / n, true));
        }
    }

    /**
     * Empty buffers sized 307200, 153599 and 153599 bytes; they only give the frame image its
     * planes, since the landmarks travel inside FrameImage.
     */
    private final ByteBuffer[] planes = {ByteBuffer.allocate(WIDTH * HEIGHT), ByteBuffer.allocate(WIDTH * HEIGHT / 2 - 1),
            ByteBuffer.allocate(WIDTH * HEIGHT / 2 - 1)};
    /**
     * False until the first frame on which the engine is locked; step then sets the timestamp
     * once.
     */
    private boolean seeked;

    /** The Arm Raise of the server data (goalAngle, when given, replaces its first rule's goal), tracked on a 480x640 overlay. */
    private PoseTracker armRaiseTracker(Double goalAngle) {
        Application app = RuntimeEnvironment.getApplication();
        JsonObject data = JsonParser.parseReader(new InputStreamReader(
                getClass().getResourceAsStream("/devserver/exercite-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject armRaise = data.getAsJsonArray("Exercises_noEncryption").get(0).getAsJsonObject();
        translations = armRaise.getAsJsonObject("data").getAsJsonArray("translations");
        if (goalAngle != null) {
            armRaise.getAsJsonObject("data").getAsJsonArray("ruleGroups").get(0).getAsJsonObject()
                    .getAsJsonArray("rules").get(0).getAsJsonObject().addProperty("goalAngle", goalAngle);
        }
        Gson gson = new Gson();
        // The Arm Raise is combined with the first exercise video and a request for ids 101/201
        // into a single exercise group for the tracker.
        ExerciseGroup group = new ExerciseMapper(0).buildExercise(gson.fromJson(armRaise, ExerciseEntity.class),
                gson.fromJson(data.getAsJsonArray("ExerciseVideos").get(0), ExerciseVideosData.class),
                new HospitalExerciseRequest(101L, 201L, 1, 3, 0, ""), 1);
        View overlay = new View(app);
        // A laid-out 480×640 view, so overlay coordinates match the frame size used in step.
        overlay.layout(0, 0, WIDTH, HEIGHT);
        PoseTracker tracker = new PoseTracker(overlay, exercise -> { }, new ArrayList<>(Arrays.asList(group)), false, false);
        tracker.setTimestamp(0L);
        return tracker;
    }

    /**
     * One camera frame through MultiCallback's per-frame steps, at the camera's rate: null when the
     * analyzer skips it (neither locked on the exercise nor idle). Once locked, the set starts.
     */
    private ExerciseResult step(PoseTracker tracker, float[] landmarks) throws Exception {
        long started = System.currentTimeMillis();
        try {
            boolean locked = tracker.exerciseEngine.isLocked;
            // Frames go through only when the tracker is locked with a non-zero exercise index, or
            // the engine is idle and unlocked; any other frame returns null, as the analyzer skips
            // it.
            if (!(tracker.getExerciseIndex() != 0 && locked) && !(tracker.exerciseEngine.isIdle() && !locked)) {
                return null;
            }
            InputImage input = InputImage.fromMediaImage(new FrameImage(landmarks, WIDTH, HEIGHT, System.nanoTime(), planes), 0);
            fi.a_2 pose = tracker.poseDetector.m(input).getResult();
            // The result starts with the tracker's current index, idle flag and orientation;
            // processFrame fills in the rest.
            ExerciseResult result = new ExerciseResult(null, null, null, null, null, null, null, null, 1.0F, 0, 0, 0, 0, 0,
                    tracker.getExerciseIndex(), 0, 0, false, false, false, false, 0, null,
                    tracker.exerciseEngine.isIdle(), 0.0, 0.0, false, tracker.exerciseEngine.currentOrientation(), null, null, false, 2004860671);
            // Frame size, offsets, smoothing and processing are done under the tracker's lock, so
            // they act on one consistent state.
            synchronized (tracker.lock) {
                tracker.frameSize = new ViewSize(WIDTH, HEIGHT);
                tracker.offsetX = 0;
                tracker.offsetY = 0;
                tracker.exerciseEngine.setViewSize(tracker.frameSize, false);
                result.dots = tracker.smoothLandmarks(pose, 1.0);
                tracker.processFrame(result);
                if (!seeked && tracker.exerciseEngine.isLocked) {
                    // Moving the timestamp off 0 on the first locked frame is what starts the set.
                    tracker.setTimestamp(1L);
                    seeked = true;
                }
            }
            return result;
        } finally {
            // Pads each frame to 1000 / 30 = 33 ms (integer division), including skipped frames,
            // so the engine sees camera timing.
            Thread.sleep(Math.max(0, 1000 / FPS - (System.currentTimeMillis() - started)));
        }
    }

    @Test
    public void countsTheRecordedRepsAndLocksOnlyOnABodyInFrame() throws Exception {
        PoseTracker tracker = armRaiseTracker(null);
        hold(0, 1.0, false);
        // The first 30 frames are out of frame; the check below holds only for them.
        int outOfFrame = frames.size();
        hold(0, 1.5, true);
        // Each rep is 12 + 30 + 12 + 36 = 90 frames, for 345 frames in total with the opening 75.
        for (int rep = 0; rep < 3; rep++) {
            move(0, 1, 0.4);
            hold(1, 1.0, true);
            move(1, 0, 0.4);
            hold(0, 1.2, true);
        }
        int count = 0;
        for (int i = 0; i < frames.size(); i++) {
            ExerciseResult result = step(tracker, frames.get(i));
            if (i < outOfFrame) {
                assertFalse("locked on a body out of frame", tracker.exerciseEngine.isLocked);
            }
            if (result != null) {
                // The count is taken as the highest seen, since skipped frames return null and
                // carry no count.
                count = Math.max(count, result.exerciseCount);
            }
        }
        assertTrue("never locked on", seeked);
        assertEquals(3, count);
    }

    @Test
    public void aFrameBreakingAnAngleRuleMarksItFailedWithItsMessage() throws Exception {
        // The rule asks for a bent left arm: the recorded straight arm breaks it in every frame.
        PoseTracker tracker = armRaiseTracker(60.0);
        // 120 frames of the arm at its starting pose.
        hold(0, 4.0, true);
        String failedMessage = null;
        for (float[] landmarks : frames) {
            ExerciseResult result = step(tracker, landmarks);
            // Skipped frames count as having no rule groups; the last failed rule's message is
            // kept.
            for (app.pose2.RuleGroup ruleGroup : result == null ? new ArrayList<app.pose2.RuleGroup>() : result.ruleGroups) {
                for (app.pose2.AngleRule rule : ruleGroup.rules) {
                    if (rule.failed) {
                        failedMessage = rule.message;
                    }
                }
            }
        }
        assertEquals("Straighten your left arm", failedMessage);
    }
}
