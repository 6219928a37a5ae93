/*
 * Error callback for TimerViewModel: it casts its argument to Throwable and reports it through
 * ErrorReporter with the view model's errorMessage.
 */
package app.viewmodel;

import app.exercise.ErrorReporter;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TimerErrorHandler extends Lambda implements jn.l_2 {
    public final TimerViewModel viewModel;

    @Override
    public Object a(Object obj) {
        ErrorReporter.report((Throwable) obj, this.viewModel.errorMessage);
        return Unit.INSTANCE;
    }

    public TimerErrorHandler(TimerViewModel timerViewModel) {
        super(1);
        this.viewModel = timerViewModel;
    }
}
