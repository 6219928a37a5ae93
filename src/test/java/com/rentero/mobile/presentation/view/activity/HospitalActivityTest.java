package com.rentero.mobile.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.exercise4.ExerciseListFragment;
import app.exercise4.RoutineExerciseFragment;
import app.list.ExerciseGroupItem;
import app.pose2.ExerciseGroup;
import app.pose2.ExerciseSet;
import app.session.ExerciseState;
import app.viewmodel.ExerciseViewModel;
import com.rentero.mobile.presentation.view.view.HospitalExerciseCountView;
import appmodules.AppModules;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rentero.exercitetv.R;

import devserver.ExerciteServer;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import com.rentero.exercitetv.HostRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/**
 * The hospital job as the hospital app starts it: a deep link with a params JSON resolves to
 * HospitalActivity, which loads the routine from the server stand-in and lists it; Start turns the
 * device to landscape and runs the routine on the camera stand-in's recorded frames (an Arm Raise
 * and a Squat, repeated) through every set, rest and countdown, and the result goes back as
 * cmhospital://exercite?params=<json>.
 */
@RunWith(HostRunner.class)
@Config(application = Application.class)
public class HospitalActivityTest {

    private final ExerciteServer server = new ExerciteServer();
    private File recording;
    private final List<ActivityController<HospitalActivity>> opened = new ArrayList<>();

    @Before
    public void start() throws Exception {
        System.setProperty("exercite.gateway.url", server.start());
        recording = devcamera.ArmRaiseRecording.write(1, 0, 0, 1);
        System.setProperty("exercite.camera.frames", recording.getPath());
        Application app = RuntimeEnvironment.getApplication();
        com.rentero.exercitetv.Device.prepare(app);
        // Frames come at the display's rate, as on a device (the set circles relayout on every
        // layout pass).
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // Robolectric attaches activities to the application's base context, which, unlike an
        // activity's context on a device, has no display (PreviewController reads the display's
        // rotation from it): give it the activity context type.
        Field contextType = app.getBaseContext().getClass().getDeclaredField("mContextType");
        contextType.setAccessible(true);
        contextType.setInt(app.getBaseContext(), 2);
        // As MainApplication starts Koin: the Android context, then the app's modules.
        DefaultContextExtKt.startKoin(koin -> {
            KoinExtKt.androidContext(koin, app);
            koin.modules(AppModules.all);
            return Unit.INSTANCE;
        });
    }

    @After
    public void stop() {
        // Closes the screens, so that their windows don't go on laying out in later tests.
        for (ActivityController<HospitalActivity> controller : opened) {
            controller.pause().stop().destroy();
        }
        DefaultContextExtKt.stopKoin();
        server.stop();
        System.clearProperty("exercite.camera.frames");
        System.clearProperty("exercite.gateway.url");
        recording.delete();
    }

    /** The link as the hospital app sends it, to the activity the package manager resolves it to. */
    private static Intent deepLink(String params) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cmexercite://hospital?params=" + Uri.encode(params)));
        ComponentName target = link.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
        assertEquals(HospitalActivity.class.getName(), target.getClassName());
        return link.setComponent(target);
    }

    /** Lets the main looper's clock follow real time (camera frames, server calls and the view model's ticker run on threads). */
    private static void runFor(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 20) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private ActivityController<HospitalActivity> open(String params) {
        ActivityController<HospitalActivity> controller = Robolectric.buildActivity(HospitalActivity.class, deepLink(params)).setup();
        opened.add(controller);
        return controller;
    }

    // The Squat comes on screen right after the Arm Raise's last rep, which stays the Arm Raise's.
    private static final String ROUTINE = "{\"patientID\":\"P-7\",\"visitingNo\":\"V-3\",\"dayCount\":1,\"day\":2,"
            + "\"exerciseList\":[{\"exerciseId\":101,\"exerciseNameId\":201,\"setCount\":2,\"countPerSet\":2,"
            + "\"prescriptionIdx\":5,\"prscSqno\":\"RX-1\"},{\"exerciseId\":102,\"exerciseNameId\":202,\"setCount\":1,"
            + "\"countPerSet\":1,\"prescriptionIdx\":6,\"prscSqno\":\"RX-2\"}]}";

    @Test
    public void aDeepLinkRoutineRunsEverySetAndSendsTheCountsBack() throws Exception {
        ActivityController<HospitalActivity> controller = open(ROUTINE);
        HospitalActivity activity = controller.get();

        // The list: one row per prescribed exercise, from the server's data, and rows on screen.
        ExerciseListFragment list = (ExerciseListFragment) activity.getSupportFragmentManager().findFragmentByTag("ExerciseListFragment");
        assertNotNull(list);
        RecyclerView shownRows = list.binding.listRecyclerView;
        for (int i = 0; i < 250 && shownRows.getChildCount() == 0; i++) {
            runFor(20);
        }
        assertEquals("Arm Raise", ((TextView) shownRows.getChildAt(0).findViewById(R.id.text_exercise_name)).getText().toString());
        List<ExerciseGroupItem> rows = list.exerciseAdapter.differ.getCurrentList();
        assertEquals(2, rows.size());
        assertEquals("Arm Raise", rows.get(0).name);
        assertEquals(2, rows.get(0).setCount);
        assertEquals(2, rows.get(0).goalReps);
        assertEquals("Squat", rows.get(1).name);

        activity.findViewById(R.id.button_exercise_start).performClick();
        runFor(100);
        Fragment routine = activity.getSupportFragmentManager().findFragmentByTag("RoutineExerciseFragment");
        assertTrue(routine instanceof RoutineExerciseFragment);
        // Start asks for landscape, and the device turns.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(activity.getResources().getConfiguration());
        assertSame(activity, controller.get());

        // The largest count the screen showed in each set, as the set on screen at that moment.
        ExerciseViewModel model = activity.getExerciseViewModel();
        Map<Pair<Long, Integer>, Integer> shown = new HashMap<>();
        // The set circles' colours while counting: done, current and still to come.
        Set<Integer> circleColours = new HashSet<>();
        HospitalExerciseCountView countView = ((RoutineExerciseFragment) routine).binding.exerciseCountView;
        countView.getBinding().countSlashText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                Pair<ExerciseGroup, ExerciseSet> set = model.getCurrentExerciseGroupAndSet();
                shown.merge(new Pair<>(set.getFirst().exercise.id, set.getSecond().id), Integer.parseInt(text.toString()), Math::max);
                for (Drawable circle : countView.exerciseSetAdapter.getDrawables()) {
                    circleColours.add(((GradientDrawable) circle).getColor().getDefaultColor());
                }
            }
        });

        // Each set is counted from the frames, then rest and the countdown follow, to the end.
        Set<ExerciseState> seen = EnumSet.noneOf(ExerciseState.class);
        for (int i = 0; i < 6000 && !activity.isFinishing(); i++) {
            ExerciseState state = activity.getExerciseViewModel().stateSubject.getValue();
            if (state != null) {
                seen.add(state);
            }
            runFor(20);
        }
        assertTrue("the routine did not end; states seen " + seen, activity.isFinishing());
        assertTrue(seen.toString(), seen.contains(ExerciseState.EXERCISE) && seen.contains(ExerciseState.REST));
        assertEquals(new HashSet<>(Arrays.asList(activity.getColor(R.color.hospital_primary_2), activity.getColor(R.color.hospital_white),
                activity.getColor(R.color.hospital_gray_05))), circleColours);

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("cmhospital", sent.getData().getScheme());
        assertEquals("exercite", sent.getData().getHost());
        JsonObject result = JsonParser.parseString(sent.getData().getQueryParameter("params")).getAsJsonObject();
        assertEquals("P-7", result.get("patientID").getAsString());
        assertEquals("V-3", result.get("visitingNo").getAsString());
        assertEquals(1, result.get("dayCount").getAsInt());
        assertEquals(2, result.get("day").getAsInt());
        JsonObject armRaise = result.getAsJsonArray("exerciseResultList").get(0).getAsJsonObject();
        assertEquals(101L, armRaise.get("exerciseId").getAsLong());
        assertEquals(5, armRaise.get("prescriptionIdx").getAsInt());
        assertEquals("RX-1", armRaise.get("prscSqno").getAsString());
        assertEquals(armRaise.toString(), 4, armRaise.get("goalCount").getAsInt());
        // Each exercise gets the reps the screen counted in its own sets, every one graded.
        for (JsonElement element : result.getAsJsonArray("exerciseResultList")) {
            JsonObject exercise = element.getAsJsonObject();
            int counted = 0;
            for (Map.Entry<Pair<Long, Integer>, Integer> set : shown.entrySet()) {
                if (set.getKey().getFirst() == exercise.get("exerciseId").getAsLong()) {
                    counted += set.getValue();
                }
            }
            assertEquals(exercise.toString(), exercise.get("goalCount").getAsInt(), counted);
            assertEquals(exercise.toString(), counted, exercise.get("totalCount").getAsInt());
            assertEquals(exercise.toString(), counted, exercise.get("perfectCount").getAsInt() + exercise.get("goodCount").getAsInt()
                    + exercise.get("notBadCount").getAsInt());
        }
    }

    @Test
    public void aBlankOrBrokenPayloadShowsTheWrongDataMessageAndCloses() {
        for (String params : Arrays.asList("  ", "{\"patientID\":\"P-7\",")) {
            HospitalActivity activity = open(params).get();
            assertEquals(params, activity.getString(R.string.hospital_wrong_data), ShadowToast.getTextOfLatestToast());
            assertTrue(params, activity.isFinishing());
        }
    }

    @Test
    public void theExitButtonEndsTheRoutineEarlyWithTheCountsSoFar() throws Exception {
        HospitalActivity activity = open(ROUTINE).get();
        ExerciseListFragment list = (ExerciseListFragment) activity.getSupportFragmentManager().findFragmentByTag("ExerciseListFragment");
        for (int i = 0; i < 250 && list.exerciseAdapter.getItemCount() == 0; i++) {
            runFor(20);
        }
        activity.findViewById(R.id.button_exercise_start).performClick();
        runFor(200);
        activity.findViewById(R.id.button_exit).performClick();
        runFor(100);

        assertTrue(activity.isFinishing());
        Intent sent = shadowOf(activity).getNextStartedActivity();
        JsonObject armRaise = JsonParser.parseString(sent.getData().getQueryParameter("params")).getAsJsonObject()
                .getAsJsonArray("exerciseResultList").get(0).getAsJsonObject();
        assertEquals(101L, armRaise.get("exerciseId").getAsLong());
        assertEquals(0, armRaise.get("totalCount").getAsInt());
    }
}
