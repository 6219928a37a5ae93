/*
 * The app's own screen-size test that the code names under this package: true on a large screen
 * (smallest width of 600 dp or more), the same devices that get the layout-sw600dp layouts.
 */
package androidx.biometric;

import android.content.Context;

public final class i0_2 {
    public static boolean d(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
