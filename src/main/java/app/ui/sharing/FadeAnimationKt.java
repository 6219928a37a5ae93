/*
 * Passes both layouts and their names to Intrinsics calls, then returns the original layout's
 * animator, set to reach the given alpha over duration milliseconds.
 */
package app.ui.sharing;

import android.view.ViewPropertyAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

public final class FadeAnimationKt {
    public static ViewPropertyAnimator animateAlpha(ConstraintLayout original, String originalName, ConstraintLayout holder, String holderName, float alpha, long duration) {
        Intrinsics.checkNotNullExpressionValue(original, originalName);
        Intrinsics.checkNotNullParameter(holder, holderName);
        // Returns the animator so a caller can chain more on it, e.g. alpha 0 with duration 500
        // fades the view out in half a second.
        return original.animate()
                .alpha(alpha)
                .setDuration(duration);
    }
}
