/*
 * Per-tick callback that raises TimerViewModel's count by one and calls finish once the count
 * passes maxTicks.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TickHandler extends Lambda implements jn.l_2 {
    public final TimerViewModel viewModel;

    @Override
    public Object a(Object obj) {
        TimerViewModel timerViewModel = this.viewModel;
        Integer d = (Integer) timerViewModel.getCountLive().getValue();
        // A count with no value yet starts from 0, so the first tick stores 1.
        if (d == null) {
            d = 0;
        }
        int count = d.intValue() + 1;
        timerViewModel.setCount(count);
        int maxTicks = timerViewModel.maxTicks;
        // a limit of zero or less keeps the timer running
        if (maxTicks > 0 && count > maxTicks) {
            timerViewModel.finish();
        }
        return Unit.INSTANCE;
    }

    public TickHandler(TimerViewModel timerViewModel) {
        super(1);
        this.viewModel = timerViewModel;
    }
}
