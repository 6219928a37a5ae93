/*
 * Attaches an f1_2 built from the original layout as the animator's end action and then starts the
 * animation.
 */
package app.ui.sharing;

import android.view.ViewPropertyAnimator;

import androidx.appcompat.widget.f1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewAnimationKt {
    public static void startAnimationWithEndAction(ConstraintLayout original, ViewPropertyAnimator animator) {
        // The end action is set before start, so it is in place when the animation finishes.
        animator.withEndAction(new f1_2(original))
                .start();
    }
}
