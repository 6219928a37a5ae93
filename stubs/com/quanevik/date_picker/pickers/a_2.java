/*
 * Stand-in for react-native-date-picker's wheel refresh (not served), under the shrunk name the
 * app's inlined code uses: redraws the wheel after its value was stepped.
 */
package com.quanevik.date_picker.pickers;

public final class a_2 implements Runnable {
    public final AndroidNative picker;

    public a_2(AndroidNative picker) {
        this.picker = picker;
    }

    @Override
    public void run() {
        picker.invalidate();
    }
}
