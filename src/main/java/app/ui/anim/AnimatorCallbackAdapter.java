/*
 * Forwards an Animator's start and end events to an AnimationCallback's onStart and onEnd. Cancel
 * and repeat events keep AnimatorListenerAdapter's empty defaults.
 */
package app.ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    public final AnimationCallback callback;

    public AnimatorCallbackAdapter(AnimationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        callback.onEnd();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        callback.onStart();
    }
}
