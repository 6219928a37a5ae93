/*
 * Redraws the report fragment's completion chart each time a() is called. The value passed in is
 * ignored, and nothing else in the report changes.
 */
package app.exercise4;

import jn.l_2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResultFirstAction extends Lambda implements l_2 {
    public final ReportFragment fragment;

    public ResultFirstAction(ReportFragment reportFragment) {
        super(1);
        this.fragment = reportFragment;
    }

    @Override
    public final Object a(Object obj) {
        ReportFragment reportFragment = this.fragment;
        int i = ReportFragment.INITIAL_INDEX;
        reportFragment.drawCompletionChart();
        return Unit.INSTANCE;
    }
}
