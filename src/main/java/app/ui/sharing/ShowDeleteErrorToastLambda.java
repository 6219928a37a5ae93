/*
 * Shows the message of a received Throwable as a short Toast on the captured SnsShareActivity.
 */
package app.ui.sharing;

import android.widget.Toast;

import com.rentero.mobile.presentation.view.activity.SnsShareActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ShowDeleteErrorToastLambda extends Lambda implements jn.l_2 {
    public final SnsShareActivity activity;

    @Override
    public Object a(Object o) {
        Throwable it = (Throwable) o;
        SnsShareActivity context = activity;
        // String.valueOf turns a null message into the text "null", so a Throwable without a
        // message still produces a toast.
        String message = String.valueOf(it.getMessage());
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Toast.makeText(context, message, Toast.LENGTH_SHORT)
                .show();
        return Unit.INSTANCE;
    }

    public ShowDeleteErrorToastLambda(SnsShareActivity snsShareActivity) {
        super(1);
        this.activity = snsShareActivity;
    }
}
