/*
 * On each Unit event, logs NT_REPORT_CLOSE with no extra parameters, then calls onBackPressed on
 * what the report fragment's requireActivity() returns; the log call comes first, so it is made before the back
 * press is handled.
 */
package app.exercise4;

import analytics.AnalyticsEvent;
import analytics.AnalyticsLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReportCloseAction extends Lambda implements Function1 {
    public final ReportFragment fragment;

    public ReportCloseAction(ReportFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Unit it = (Unit) obj;
        AnalyticsLogger.INSTANCE.logEvent(this.fragment.requireContext(), AnalyticsEvent.NT_REPORT_CLOSE, null);
        this.fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
