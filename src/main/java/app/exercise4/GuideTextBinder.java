/*
 * Sets a TextView's text to string resource i2, resolved through the guide view's context.
 */
package app.exercise4;

import android.widget.TextView;

import com.rentero.mobile.presentation.view.view.GuideView;

public final class GuideTextBinder {
    public static void setGuideText(GuideView guideView, int i2, TextView textView) {
        textView.setText(guideView.getContext().getString(i2));
    }
}
