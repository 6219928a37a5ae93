/*
 * Shows the message of a received Throwable as a toast on the captured SnsShareActivity.
 */
package app.ui.sharing;

import android.widget.Toast;

import com.rentero.mobile.presentation.view.activity.SnsShareActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ShowSaveErrorToastLambda extends Lambda implements jn.l_2 {
    public final SnsShareActivity activity;

    @Override
    public Object a(Object o) {
        Throwable it = (Throwable) o;

        SnsShareActivity context = this.activity;
        // A null message becomes the text "null" through String.valueOf.
        String message = String.valueOf(it.getMessage());
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        // Duration 0 is the value of Toast.LENGTH_SHORT, the same as the constant used by the
        // other toast lambdas.
        Toast.makeText(context, message, Toast.LENGTH_SHORT)
                .show();
        return Unit.INSTANCE;
    }

    public ShowSaveErrorToastLambda(SnsShareActivity snsShareActivity) {
        super(1);
        this.activity = snsShareActivity;
    }
}
