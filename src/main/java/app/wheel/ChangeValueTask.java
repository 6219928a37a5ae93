/*
 * Steps a picker one value forward or back. run first tries changeValueByOne(boolean) by
 * reflection and falls back to setting the value itself. When refreshAfter is set, it then posts
 * an a_2 through picker.w to run 500 ms later.
 */
package app.wheel;

import android.util.Log;
import android.widget.NumberPicker;

import com.quanevik.date_picker.pickers.AndroidNative;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ChangeValueTask implements Runnable {
    public final AndroidNative picker;
    public final AndroidNative androidPicker;
    public final boolean forward;
    public final boolean refreshAfter;

    @Override
    public void run() {
        changeValueByOneThroughReflection(picker, androidPicker, forward);
        if (refreshAfter) {
            picker.w.postDelayed(new com.quanevik.date_picker.pickers.a_2(picker), 500);
        }
    }
    private void changeValueByOneThroughReflection(NumberPicker picker, AndroidNative androidPicker, boolean forward) {
        // The method name doubles as the log tag for every warning below.
        String METHOD_CHANGE_VALUE_BY_ONE = "changeValueByOne";

        // Set the value directly only when the reflective call did not go through.
        boolean changed = false;
        try {
            // The method is looked up on the direct superclass of picker's runtime class but
            // invoked on androidPicker; setAccessible lets a non-public declaration be called.
            Method method = picker.getClass().getSuperclass().getDeclaredMethod(METHOD_CHANGE_VALUE_BY_ONE, boolean.class);
            method.setAccessible(true);
            method.invoke(androidPicker, forward);
            // Set only after invoke returns, so any caught failure leaves it false and triggers
            // the fallback.
            changed = true;
        } catch (NoSuchMethodException e) {
            Log.w(METHOD_CHANGE_VALUE_BY_ONE, e);
        } catch (IllegalArgumentException e) {
            Log.w(METHOD_CHANGE_VALUE_BY_ONE, e);
        } catch (IllegalAccessException e) {
            Log.w(METHOD_CHANGE_VALUE_BY_ONE, e);
        } catch (InvocationTargetException e) {
            Log.w(METHOD_CHANGE_VALUE_BY_ONE, e);
        } finally {
            if (!changed) {
                // The fallback writes picker, not androidPicker, and leaves wrapping or clamping at
                // the ends to the picker: value 3 forward gives 4.
                picker.setValue(picker.getValue() + (forward ? 1 : -1));
            }
        }
    }
    public ChangeValueTask(AndroidNative picker, AndroidNative androidPicker, boolean forward, boolean refreshAfter) {
        this.picker = picker;
        this.androidPicker = androidPicker;
        this.forward = forward;
        this.refreshAfter = refreshAfter;
    }
}
