/*
 * Receives a Boolean and, only when it is true, calls SnsShareActivity.showSavedAlert for the
 * captured activity; false does nothing.
 */
package app.ui.sharing;

import com.rentero.mobile.presentation.view.activity.SnsShareActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ShareOnPermissionResultLambda extends Lambda implements jn.l_2 {
    public final SnsShareActivity activity;

    @Override
    public Object a(Object o) {
        Boolean it = (Boolean) o;
        // Unboxing means a null value would throw NullPointerException here.
        if (it) {
            SnsShareActivity.showSavedAlert(this.activity);
        }

        return Unit.INSTANCE;
    }

    public ShareOnPermissionResultLambda(SnsShareActivity snsShareActivity) {
        super(1);
        this.activity = snsShareActivity;
    }
}
