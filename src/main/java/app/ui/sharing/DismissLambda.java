/*
 * On a unit event, hands a back press to the captured activity's back dispatcher and returns Unit.INSTANCE.
 */
package app.ui.sharing;

import com.rentero.mobile.presentation.view.activity.SnsShareActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DismissLambda extends Lambda implements jn.l_2 {
    public final SnsShareActivity activity;

    @Override
    public Object a(Object o) {
        kotlin.Unit it = (kotlin.Unit) o;
        // The incoming value is ignored; only the call on y matters.
        this.activity.getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }

    public DismissLambda(SnsShareActivity snsShareActivity) {
        super(1);
        this.activity = snsShareActivity;
    }
}
