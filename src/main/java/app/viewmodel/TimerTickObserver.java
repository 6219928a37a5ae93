/*
 * Tick callback for the subscription started in startExercise. Each call ignores the tick value,
 * adds one to elapsedSeconds, and sets isTimeLimitReached once the count goes past a positive
 * timeLimitSeconds. With the default of 300, the 301st tick sets it.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimerTickObserver extends Lambda implements Function1 {

    @Override
    public Object invoke(Object obj) {

        Long it = (Long)obj;
        int elapsedSeconds = ++viewModel.elapsedSeconds;
        if (viewModel.timeLimitSeconds > 0 && elapsedSeconds > viewModel.timeLimitSeconds) {
            viewModel.isTimeLimitReached = true;
        }

        return Unit.INSTANCE;
    }

    public final ExerciseViewModel viewModel;

    public TimerTickObserver(ExerciseViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
