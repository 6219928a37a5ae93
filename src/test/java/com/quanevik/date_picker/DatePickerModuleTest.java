/*
 * Tests the date picker native module as JavaScript reaches it: each test sets up MainActivity,
 * takes the module registered as "RNDatePicker" from its running React context, and opens the
 * picker with an option map and two callbacks. The dialog that opens is taken from
 * ShadowAlertDialog, and its wheels and buttons are driven by hand. Both callbacks append to one
 * list, so the list's printed form shows which callback fired and with what argument. The Koin
 * context that the application start registers is cleared after each test.
 */
package com.quanevik.date_picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.JavaOnlyMap;
import com.rentero.exercitetv.HostRunner;
import com.rentero.exercitetv.MainActivity;

import guidance.modes.DateField;
import pickerview.DatePickerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(HostRunner.class)
public class DatePickerModuleTest {
    /**
     * JUnit builds a new test object for each test method, so this list starts empty in every
     * test.
     */
    private final List<Object> calls = new ArrayList<>();
    /**
     * Records the first argument, which the confirm test expects to be the picked moment as an
     * ISO-8601 UTC string.
     */
    private final Callback confirm = args -> calls.add("confirm " + args[0]);
    private final Callback cancel = args -> calls.add("cancel");

    @After
    public void stopKoin() {
        // Clears the global Koin context so the next test's application start does not find one
        // left over from this test.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Builds and fully sets up a MainActivity, then follows its delegate, root view, instance
     * manager, current React context and catalyst instance to the module registered under
     * "RNDatePicker"; the cast fails if another type is registered under that name.
     */
    private static DatePickerModule module() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (DatePickerModule) activity.getReactActivityDelegate().getReactRootView().getReactInstanceManager()
                .getCurrentReactContext().getCatalystInstance().getNativeModule("RNDatePicker");
    }

    /**
     * Depth-first, pre-order search that returns the first DatePickerView in the tree, or null
     * when no view in it is one.
     */
    private static DatePickerView findPicker(View view) {
        if (view instanceof DatePickerView) {
            return (DatePickerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DatePickerView found = findPicker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void confirmGivesThePickedDate() {
        // With offset 0 the instant 2021-03-27T10:00Z is shown as day 27 of 2021, which the
        // assertion below checks.
        module().openPicker(JavaOnlyMap.of("title", "Pick", "confirmText", "OK", "cancelText", "No", "mode", "date",
                "date", "2021-03-27T10:00:00.000Z", "timezoneOffsetInMinutes", 0, "locale", "en_US"), confirm, cancel);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        DatePickerView picker = findPicker(dialog.findViewById(android.R.id.content));
        NumberPicker day = picker.getWheel(DateField.DATE);
        NumberPicker year = picker.getWheel(DateField.YEAR);
        assertEquals(27, day.getValue());
        // NumberPicker.setValue does not notify the value-change listener, so the listener the
        // picker installed is called through the shadow with the old and new values, as a user's
        // scroll would.
        day.setValue(29);
        shadowOf(day).getOnValueChangeListener().onValueChange(day, 27, 29);
        year.setValue(2022);
        shadowOf(year).getOnValueChangeListener().onValueChange(year, 2021, 2022);
        // The button's handler may post its work, so the main looper is idled before the recorded
        // calls are checked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Day 27 to 29 and year 2021 to 2022 while the 10:00 time is kept gives
        // 2022-03-29T10:00:00.000Z.
        assertEquals("[confirm 2022-03-29T10:00:00.000Z]", calls.toString());
    }

    @Test
    public void cancelCallsBack() {
        // Only the texts are given, with no mode or date, so the dialog opens with the module's
        // defaults.
        module().openPicker(JavaOnlyMap.of("title", "Pick", "confirmText", "OK", "cancelText", "No"), confirm, cancel);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[cancel]", calls.toString());
    }
}
