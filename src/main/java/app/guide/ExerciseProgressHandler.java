/*
 * One-argument function that stores each Float it receives as the volume of the count view's
 * feedback controller, and does nothing while that controller is null.
 */
package app.guide;

import app.device.ReactionFeedback;
import kotlin.jvm.internal.Lambda;
import com.rentero.mobile.presentation.view.view.ExerciseCountView;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ExerciseProgressHandler extends Lambda implements Function1 {

    public final ExerciseCountView exerciseCountView;

    public ExerciseProgressHandler(ExerciseCountView exerciseCountView) {
        super(1);
        this.exerciseCountView = exerciseCountView;
    }

    @Override
    public Object invoke(Object it) {
        Float volume = (Float) it;
        ReactionFeedback reactionFeedback = this.exerciseCountView.feedbackController;
        // The controller is read on every call, so volumes that arrive before it exists are
        // dropped rather than kept for later.
        if (reactionFeedback != null) {
            reactionFeedback.volume = volume;
        }
        return Unit.INSTANCE;
    }
}
