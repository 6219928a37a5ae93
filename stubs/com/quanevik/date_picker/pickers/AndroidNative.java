/*
 * Stand-in for react-native-date-picker's native wheel (not served), under the name the app's
 * inlined code uses: a NumberPicker whose w posts work to the UI thread.
 */
package com.quanevik.date_picker.pickers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.NumberPicker;

public class AndroidNative extends NumberPicker {
    public final Handler w = new Handler(Looper.getMainLooper());

    public AndroidNative(Context context) {
        super(context);
    }
}
