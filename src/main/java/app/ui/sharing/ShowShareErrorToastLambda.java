/*
 * Shows the message of a received Throwable as a short Toast on the captured SnsShareActivity.
 */
package app.ui.sharing;

import android.widget.Toast;

import com.rentero.mobile.presentation.view.activity.SnsShareActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ShowShareErrorToastLambda extends Lambda implements jn.l_2 {
    public final SnsShareActivity activity;

    @Override
    public Object a(Object o) {
        Throwable throwable = (Throwable) o;
        SnsShareActivity context = activity;
        // String.valueOf turns a null message into the text "null", so the toast always has
        // something to show.
        String message = String.valueOf(throwable.getMessage());
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        // Uses the activity itself as the Context, so the toast is tied to that screen's context.
        Toast.makeText(context, message, Toast.LENGTH_SHORT)
                .show();
        return Unit.INSTANCE;
    }

    public ShowShareErrorToastLambda(SnsShareActivity snsShareActivity) {
        super(1);
        this.activity = snsShareActivity;
    }
}
