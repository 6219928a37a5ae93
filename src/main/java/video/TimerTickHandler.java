/*
 * Tick callback of the video screen's one-second timer; the tick value is ignored.
 */
package video;

import app.viewmodel.ExerciseVideoViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimerTickHandler extends Lambda implements Function1 {
    public final ExerciseVideoViewModel viewModel;

    public TimerTickHandler(ExerciseVideoViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        viewModel.tick();
        return Unit.INSTANCE;
    }
}
