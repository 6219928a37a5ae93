/*
 * Shows every Throwable's message as a short toast for ReportFragment via its requireContext(); String.valueOf
 * turns a null message into the text null.
 */
package app.exercise4;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReportErrorToast extends Lambda implements Function1 {
    public final ReportFragment fragment;

    public ReportErrorToast(ReportFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        Toast.makeText(this.fragment.requireContext(), String.valueOf(throwable.getMessage()), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
