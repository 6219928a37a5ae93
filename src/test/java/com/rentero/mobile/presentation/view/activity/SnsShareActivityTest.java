/*
 * Exercises SnsShareActivity as NativeBridge launches it for "SnsShare", with its API URL, token,
 * result group id and selected date carried as extras. The @Before saves two result groups for the
 * same day through the submit repository, then starts Koin and empties FileProvider's cached
 * roots. One test opens a single group by id: it checks the workout card's texts, steps through
 * the templates, saves a JPEG through a content provider registered under the media store
 * authority, and shares through a chooser. A second test opens by date and checks the day card's
 * totals. A third passes neither an id nor a date and expects the data exception toast.
 */
package com.rentero.mobile.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import appmodules.AppModules;

import com.rentero.common.data.entity.ExerciseResultGroupEntity;
import com.rentero.exercitetv.R;
import com.rentero.mobile.presentation.view.view.SnsShareTemplateDayView1;
import com.rentero.mobile.presentation.view.view.SnsShareTemplateWorkoutView1;
import com.rentero.mobile.presentation.view.view.SnsShareTemplateWorkoutView2;
import com.rentero.mobile.presentation.view.view.SnsShareTemplateWorkoutView4;

import core.constants.StringHolder;
import devserver.ExerciteServer;
import devserver.ServerBootstrap;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import repository.ExerciseResultSubmitRepositoryImpl;

/** The share card as NativeBridge opens it ("SnsShare"), against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SnsShareActivityTest {
    private final ExerciteServer server = new ExerciteServer();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The server's base URL, set when the server starts and handed to the activity as KEY_API_URL.
     */
    private String apiUrl;

    @Before
    public void serverWithTwoGroupsOnOneDay() throws Exception {
        // The server has to be running before the saves below.
        apiUrl = ServerBootstrap.start(server);
        // blockingGet waits for each save to finish, so both groups exist before any test opens
        // the activity.
        ExerciseResultSubmitRepositoryImpl submit = new ExerciseResultSubmitRepositoryImpl();
        // Group 77: its 12.5 and 10 come back on the workout card as "12" and "+10", and its title
        // is "Morning Workout".
        submit.saveExerciseResultGroup(new ExerciseResultGroupEntity(77L, 1L, 301L, "2024-05-02 09:30:00", 12.5, 1, 3,
                60, 80, 2, 1, 0, 0, "2024-05-02 09:31:00", "Morning Workout", 10, null), new ArrayList<>()).blockingGet();
        // Group 78 is on the same day as group 77, so the date test counts two exercises and adds
        // 20.0 to 12.5 for its calorie total.
        submit.saveExerciseResultGroup(new ExerciseResultGroupEntity(78L, 1L, 302L, "2024-05-02 18:00:00", 20.0, 1, 3,
                120, 80, 2, 1, 0, 0, "2024-05-02 18:02:00", "Evening Stretch", 5, null), new ArrayList<>()).blockingGet();
        // Koin is started after the saves and before any activity is built, so the activity can
        // resolve its dependencies.
        DefaultContextExtKt.startKoin(koin -> {
            KoinExtKt.androidContext(koin, app);
            koin.modules(AppModules.all);
            return kotlin.Unit.INSTANCE;
        });
        // Each test has its own files directory, a process has one: FileProvider keeps the roots
        // it read at the process start, so they are read again here.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static map, so reflection is the only way to reach it.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stop() {
        // Koin has to be stopped here, because starting it again while it is already running
        // throws in the next test's @Before.
        DefaultContextExtKt.stopKoin();
        server.stop();
    }

    /** The extras NativeBridge puts for "SnsShare". */
    private Intent bridgeIntent(long groupId, String date) {
        // A group id of -1 together with an empty date means neither was given, which is what the
        // third test relies on.
        return new Intent(app, SnsShareActivity.class)
                .putExtra("KEY_FROM_REACT_NATIVE", true)
                .putExtra("KEY_API_URL", apiUrl)
                .putExtra("KEY_TOKEN", StringHolder.value)
                .putExtra("KEY_USER_EXERCISE_RESULT_GROUP_ID", groupId)
                .putExtra("KEY_SELECTED_DATE", date);
    }

    /** Runs the main looper until the loaded data has put a template into the share container. */
    private static ViewGroup awaitTemplate(SnsShareActivity activity) throws InterruptedException {
        // The template is added only after the data arrives from the server, which is handled off
        // the main thread.
        ViewGroup container = activity.findViewById(R.id.container_share_image);
        // Waits at most 250 rounds of 20 ms, about 5 s. The sleep gives the background work time
        // to answer, and the idle() runs whatever it posted to the main looper.
        for (int i = 0; i < 250 && container.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks that exactly one card is in the container, not a stack of them.
        assertEquals(1, container.getChildCount());
        return container;
    }

    private static void click(SnsShareActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the work the click posted, such as the template swap or the saved alert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aGroupIdShowsItsCardCyclesTemplatesSavesAndShares() throws Exception {
        // setup() runs create, start and resume, so loading begins before awaitTemplate polls.
        SnsShareActivity activity = Robolectric.buildActivity(SnsShareActivity.class, bridgeIntent(77L, "")).setup().get();
        ViewGroup container = awaitTemplate(activity);
        View card = container.getChildAt(0);
        assertTrue(card instanceof SnsShareTemplateWorkoutView1);
        assertEquals("Morning Workout", text(card, R.id.text_view_video_title));
        assertEquals("12", text(card, R.id.text_view_calories));
        assertEquals("+10", text(card, R.id.text_view_point));

        // Next goes from the first workout template to the second.
        click(activity, R.id.image_view_next_template);
        assertTrue(container.getChildAt(0) instanceof SnsShareTemplateWorkoutView2);
        click(activity, R.id.image_view_prev_template);
        // Two steps back from the second template wrap around from the first to WorkoutView4.
        click(activity, R.id.image_view_prev_template);
        assertTrue(container.getChildAt(0) instanceof SnsShareTemplateWorkoutView4);

        // save: a JPEG through MediaStore, then the saved alert
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registering the provider under MediaStore.AUTHORITY sends the activity's insert to it,
        // and MediaStoreProvider hands back ROW.
        MediaStoreProvider media = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        // Bytes the activity writes to ROW are collected in stored, so the image can be checked.
        shadowOf(activity.getContentResolver()).registerOutputStream(MediaStoreProvider.ROW, stored);
        click(activity, R.id.container_button_save);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.container_saved_alert).getVisibility());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, media.insertedInto);
        assertEquals("image/jpg", media.values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertTrue(media.values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".jpg"));
        byte[] jpeg = stored.toByteArray();
        assertTrue(jpeg.length > 2);
        // 0xFF followed by 0xD8 is the JPEG start-of-image marker, so this proves the saved data
        // is a JPEG.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);

        // share: a chooser around ACTION_SEND with the card as a content URI of the app's FileProvider
        click(activity, R.id.container_button_share);
        // The share click starts only the chooser, so the next started activity is that chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        // The authority is taken from the same string resource the app uses for its FileProvider.
        assertEquals(app.getString(R.string.file_provider_authorities), image.getAuthority());
    }

    @Test
    public void aDateShowsThatDaysGroups() throws Exception {
        // A date with no group id leads to the day template rather than a workout template.
        SnsShareActivity activity = Robolectric.buildActivity(SnsShareActivity.class, bridgeIntent(-1L, "2024-05-02")).setup().get();
        View card = awaitTemplate(activity).getChildAt(0);
        assertTrue(card instanceof SnsShareTemplateDayView1);
        // "2" is the count of groups saved for that day in the @Before.
        assertEquals("2", text(card, R.id.text_view_exercises));
        // 12.5 + 20.0 rounds half to even
        assertEquals("32", text(card, R.id.text_view_calories));
        // one day template: no navigation header
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.container_header).getVisibility());
    }

    @Test
    public void noIdAndNoDateShowsDataExceptionAndFinishes() {
        // create() alone is enough, since the toast and finish() both happen during onCreate.
        ActivityController<SnsShareActivity> controller =
                Robolectric.buildActivity(SnsShareActivity.class, bridgeIntent(-1L, "")).create();
        assertEquals(app.getString(R.string.data_exception), ShadowToast.getTextOfLatestToast());
        assertTrue(controller.get().isFinishing());
    }

    /** The device's media store: keeps the inserted row; the row's content stream is registered by the test. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * The content URI every insert returns and the one the test registers the output stream
         * on.
         */
        static final Uri ROW = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        Uri insertedInto;
        ContentValues values;

        /**
         * A true return from onCreate marks the provider as loaded.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Only insert records anything. The test reads the target URI and the values, such as the
         * MIME type and display name, from it.
         */
        @Override public Uri insert(Uri uri, ContentValues values) {
            insertedInto = uri;
            this.values = values;
            return ROW;
        }
        /**
         * Queries, type lookups, deletes and updates are not used by the save path in this test,
         * so they return null or 0.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
