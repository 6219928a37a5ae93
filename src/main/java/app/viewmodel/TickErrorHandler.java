/*
 * Error callback for the tick subscription that TimerViewModel.start creates; it reports the
 * Throwable through ErrorReporter with the view model's errorMessage.
 */
package app.viewmodel;

import app.exercise.ErrorReporter;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TickErrorHandler extends Lambda implements jn.l_2 {
    public final TimerViewModel viewModel;

    @Override
    public Object a(Object obj) {
        ErrorReporter.report((Throwable) obj, this.viewModel.errorMessage);
        return Unit.INSTANCE;
    }

    public TickErrorHandler(TimerViewModel timerViewModel) {
        super(1);
        this.viewModel = timerViewModel;
    }
}
