/*
 * Shows the message of the Throwable passed to a() in a short Toast, using the owning
 * ReportFragment's requireContext() as the context.
 */
package app.exercise4;

import android.widget.Toast;

import jn.l_2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResultErrorToastB extends Lambda implements l_2 {
    public final ReportFragment fragment;

    public ResultErrorToastB(ReportFragment reportFragment) {
        super(1);
        this.fragment = reportFragment;
    }

    @Override
    public final Object a(Object obj) {
        Throwable throwable = (Throwable) obj;
        // A null message appears as the text "null" because of String.valueOf.
        String message = String.valueOf(throwable.getMessage());
        Toast.makeText(this.fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
