/*
 * Passes original and holder, with their names, to the p4.b_2.j and p4.b_2.l calls, then wraps
 * base alone in a click Observable.
 */
package app.ui.sharing;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jakewharton.rxbinding4.view.RxView;
import io.reactivex.rxjava3.core.Observable;

public final class ConstraintLayoutHolderKt {
    public static Observable checkedClicks(ConstraintLayout original, String originalName, ConstraintLayout holder, String holderName, ConstraintLayout base) {
        p4.b_2.j(original, originalName);
        p4.b_2.l(holder, holderName);
        // Only base is wrapped; original and holder are used only by the calls above.
        return RxView.clicks(base);
    }
}
