/*
 * On a unit event, sets RESULT_OK with a KEY_FINISH_NATIVE_SCREEN extra of true on the captured
 * activity, then calls b on its y field.
 */
package app.ui.sharing;

import android.app.Activity;
import android.content.Intent;

import com.rentero.mobile.presentation.view.activity.SnsShareActivity;

public final class FinishWithResultLambda extends kn.j_2 implements jn.l_2 {
    public final SnsShareActivity activity;

    @Override
    public Object a(Object o) {
        zm.n_2 it = (zm.n_2) o;
        // The result is set first so it is already in place when activity.y.b() runs.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("KEY_FINISH_NATIVE_SCREEN", true));
        activity.y.b();
        return zm.n_2.a;
    }

    public FinishWithResultLambda(SnsShareActivity snsShareActivity) {
        super(1);
        this.activity = snsShareActivity;
    }
}
