/*
 * On a unit event, sets RESULT_OK with a KEY_FINISH_NATIVE_SCREEN extra of true on the captured
 * activity, then hands a back press to its back dispatcher.
 */
package app.ui.sharing;

import android.app.Activity;
import android.content.Intent;

import com.rentero.mobile.presentation.view.activity.SnsShareActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class FinishWithResultLambda extends Lambda implements jn.l_2 {
    public final SnsShareActivity activity;

    @Override
    public Object a(Object o) {
        kotlin.Unit it = (kotlin.Unit) o;
        // The result is set first so it is already in place when the back press runs.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("KEY_FINISH_NATIVE_SCREEN", true));
        activity.getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }

    public FinishWithResultLambda(SnsShareActivity snsShareActivity) {
        super(1);
        this.activity = snsShareActivity;
    }
}
