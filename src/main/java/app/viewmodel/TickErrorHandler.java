/*
 * Error callback for the tick subscription that TimerViewModel.start creates; it reports the
 * Throwable through ErrorReporter with the view model's errorMessage.
 */
package app.viewmodel;

import app.exercise.ErrorReporter;

import kotlin.Unit;

public final class TickErrorHandler extends kn.j_2 implements jn.l_2 {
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
