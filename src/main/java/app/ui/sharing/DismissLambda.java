/*
 * On a unit event, calls b on the captured activity's y field and returns zm.n_2.a.
 */
package app.ui.sharing;

import com.rentero.mobile.presentation.view.activity.SnsShareActivity;

public final class DismissLambda extends kn.j_2 implements jn.l_2 {
    public final SnsShareActivity activity;

    @Override
    public Object a(Object o) {
        zm.n_2 it = (zm.n_2) o;
        // The incoming value is ignored; only the call on y matters.
        this.activity.y.b();
        return zm.n_2.a;
    }

    public DismissLambda(SnsShareActivity snsShareActivity) {
        super(1);
        this.activity = snsShareActivity;
    }
}
