/*
 * Tests how NativeBridge maps a request from JavaScript to a screen. Each test takes the
 * "NativeBridge" module from a set-up MainActivity and calls processNativeBridge with a map
 * holding a screen name and its values. It then reads the intent MainActivity started for a result
 * and checks its extras and request code. Finally it feeds a result back through receiveResult and
 * checks what the promise was given; every resolved value is collected in the same list.
 */
package com.rentero.exercitetv.reactnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;
import com.rentero.exercitetv.HostRunner;
import com.rentero.exercitetv.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

@RunWith(HostRunner.class)
public class NativeBridgeTest {
    private final List<Object> resolved = new ArrayList<>();
    /**
     * A promise that only records resolved values, so "[]" means nothing was resolved.
     */
    private final Promise promise = resolved::add;

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static NativeBridge bridge(MainActivity activity) {
        // Follows the same path from the activity's React root to its catalyst instance that
        // JavaScript's calls go through.
        CatalystInstance catalyst = activity.getReactActivityDelegate().getReactRootView()
                .getReactInstanceManager().getCurrentReactContext().getCatalystInstance();
        return (NativeBridge) catalyst.getNativeModule("NativeBridge");
    }

    @Test
    public void exerciseOpensExerciseActivityAndItsResultResolvesThePromise() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // JavaScript numbers arrive as doubles; the intent is expected to carry them as longs (5.0
        // to 5L, 7.0 to 7L) and ints (60.0 to 60, 2.0 to 2).
        bridge(activity).processNativeBridge(JavaOnlyMap.of("screenName", "Exercise", "apiUrl", "http://127.0.0.1:1/",
                "token", "t", "videoId", 5.0, "showAd", true, "exerciseId", 7.0, "goalSeconds", 60.0, "exerciseType", 2.0), promise);
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals("com.rentero.mobile.presentation.view.activity.ExerciseActivity", started.intent.getComponent().getClassName());
        assertEquals(5L, started.intent.getLongExtra("KEY_VIDEO_ID", 0));
        assertEquals(7L, started.intent.getLongExtra("KEY_EXERCISE_ID", 0));
        assertTrue(started.intent.getBooleanExtra("KEY_SHOW_AD", false));
        assertEquals(60, started.intent.getIntExtra("KEY_AE_GOAL_SECONDS", 0));
        assertEquals(2, started.intent.getIntExtra("KEY_EXERCISE_TYPE", 0));
        assertEquals("http://127.0.0.1:1/", started.intent.getStringExtra("KEY_API_URL"));
        assertEquals("t", started.intent.getStringExtra("KEY_TOKEN"));
        // The exercise screen is started with request code 1000; the share screen below uses 2000.
        assertEquals(1000, started.requestCode);
        // receiveResult finds the request code that belongs to this intent and delivers the result
        // to MainActivity, which resolves the promise with the group id 42.
        shadow.receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("KEY_USER_EXERCISE_RESULT_GROUP_ID", 42L));
        assertEquals("[42]", resolved.toString());

        // The list is emptied so the second request's outcome is checked on its own.
        resolved.clear();
        // A map holding only the screen name still opens the exercise screen, which is where the
        // defaults checked below come from.
        bridge(activity).processNativeBridge(JavaOnlyMap.of("screenName", "Exercise"), promise);
        started = shadow.getNextStartedActivityForResult();
        // A cancelled result with no data resolves nothing.
        shadow.receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals("[]", resolved.toString());
        // With no extras JavaScript gets the defaults: -1 ids, no ad, type 0 (the video workout).
        assertEquals(-1L, started.intent.getLongExtra("KEY_VIDEO_ID", 0));
        assertEquals(-1L, started.intent.getLongExtra("KEY_EXERCISE_ID", 0));
        assertEquals(0, started.intent.getIntExtra("KEY_EXERCISE_TYPE", 5));
    }

    @Test
    public void snsShareOpensTheShareScreenAndOtherNamesNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The group id arrives as the double 9.0 and is expected on the intent as the long 9.
        bridge(activity).processNativeBridge(JavaOnlyMap.of("screenName", "SnsShare", "apiUrl", "http://127.0.0.1:1/",
                "token", "t", "exerciseResultGroupId", 9.0, "selectedDate", "2021-03-27"), promise);
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals("com.rentero.mobile.presentation.view.activity.SnsShareActivity", started.intent.getComponent().getClassName());
        assertEquals(9L, started.intent.getLongExtra("KEY_USER_EXERCISE_RESULT_GROUP_ID", 0));
        // The share screen is also told that it was opened from the React side.
        assertTrue(started.intent.getBooleanExtra("KEY_FROM_REACT_NATIVE", false));
        assertEquals("2021-03-27", started.intent.getStringExtra("KEY_SELECTED_DATE"));
        assertEquals("http://127.0.0.1:1/", started.intent.getStringExtra("KEY_API_URL"));
        assertEquals("t", started.intent.getStringExtra("KEY_TOKEN"));
        assertEquals(2000, started.requestCode);
        // The share screen's result reaches JavaScript as nothing.
        shadow.receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals("[]", resolved.toString());

        // An unknown screen name starts no activity; the queue was already drained above, so null
        // here means this call added nothing.
        bridge(activity).processNativeBridge(JavaOnlyMap.of("screenName", "Other"), promise);
        assertNull(shadow.getNextStartedActivityForResult());
    }
}
