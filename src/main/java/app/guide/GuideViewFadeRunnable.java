/*
 * Runnable that fades one part of a GuideView to transparent over 500 ms, chosen by step: 0 fades
 * the background and start container, 1 the half-way container, and any other value the time-up
 * container. The fade handlers post it on the main looper after a 500 ms delay, so
 * GuideView.binding has to be set by the time run executes.
 */
package app.guide;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.appcompat.widget.f1_2;

import app.binding.GuideBinding;
import app.exercise3.ExerciseMapper;
import com.rentero.mobile.presentation.view.view.GuideView;

public final class GuideViewFadeRunnable implements Runnable {
    public final GuideView guideView;
    /**
     * step picks the branch in run; any value other than 0 or 1 falls to the time-up fade.
     */
    public final int step;


    public GuideViewFadeRunnable(GuideView guideView, int i) {
    this.step = i;
        // Every case assigns guideView the same way, so any step value gives a usable instance.
        switch (i) {
            //start
            case 0:
                this.guideView = guideView;
                break;
                //half way
            case 1:
                this.guideView = guideView;

                break;
                //time up
            case 2:
            default:
                this.guideView = guideView;
        }

    }

    @Override
    public final void run() {
        switch (this.step) {
            //start
            case 0:
                GuideView guideView = this.guideView;
        ExerciseMapper.requireNotNullParameter(guideView, "this$0");
        GuideBinding guideBinding = guideView.binding;
        // The binding is checked when run executes, not at construction, because the runnable runs
        // later; a null binding goes to throwUninitializedProperty and throw null ends the method.
        if (guideBinding == null) {
            ExerciseMapper.throwUninitializedProperty("binding");
            throw null;
        }

        View view = guideBinding.viewBackground;
        ExerciseMapper.requireNotNullWithName(view, "binding.viewBackground");
        // Each fade animates alpha from its current value to 0 over 500 ms and gives an f1_2 built
        // on the same view as its end action.
        ViewPropertyAnimator animateIntoView = view.animate().alpha(0.0f).setDuration(500L).withEndAction(new f1_2(view));

        animateIntoView.start();
        // binding is read and checked again before the second fade, so the start container is
        // handled the same way as the background.
        guideBinding = guideView.binding;
        if (guideBinding == null) {
            ExerciseMapper.throwUninitializedProperty("binding");
            throw null;
        }

        View view2 = guideBinding.containerGuideStart;
        ExerciseMapper.requireNotNullWithName(view2, "binding.containerGuideStart");


        ViewPropertyAnimator animateIntoView2 = view2.animate().alpha(0.0f).setDuration(500L).withEndAction(new f1_2(view2));
        animateIntoView2.start();
        break;

                //half way
            case 1:
                GuideView guideView2 = this.guideView;
        ExerciseMapper.requireNotNullParameter(guideView2, "this$0");
        GuideBinding guideBinding2 = guideView2.binding;
        // A non-null binding fades the half-way container and breaks; otherwise control falls to
        // the uninitialized-binding report below.
        if (guideBinding2 != null) {
            View view3 = guideBinding2.containerGuideHalfWay;
            ExerciseMapper.requireNotNullWithName(view3, "binding.containerGuideHalfWay");


            ViewPropertyAnimator animateIntoView3 = view3.animate().alpha(0.0f).setDuration(500L).withEndAction(new f1_2(view3));
            animateIntoView3.start();
            break;
        }

        ExerciseMapper.throwUninitializedProperty("binding");
        throw null;

                //time up
            case 2:
            default:
                GuideView guideView3 = this.guideView;
                ExerciseMapper.requireNotNullParameter(guideView3, "this$0");
                GuideBinding guideBinding3 = guideView3.binding;
                // Same pattern for the time-up container; step 2 and any unknown step both end
                // here.
                if (guideBinding3 != null) {
                    View view4 = guideBinding3.containerGuideTimeUp;
                    ExerciseMapper.requireNotNullWithName(view4, "binding.containerGuideTimeUp");


                    ViewPropertyAnimator animateIntoView4 = view4.animate().alpha(0.0f).setDuration(500L).withEndAction(new f1_2(view4));
                    animateIntoView4.start();
                    break;
                }

                ExerciseMapper.throwUninitializedProperty("binding");
                throw null;
        }

    }
}
