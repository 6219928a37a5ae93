/*
 * Passes original and holder, with their names, to the Intrinsics.checkNotNullExpressionValue and Intrinsics.checkNotNull calls, then wraps
 * base alone in a click Observable.
 */
package app.ui.sharing;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jakewharton.rxbinding4.view.RxView;
import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ConstraintLayoutHolderKt {
    public static Observable checkedClicks(ConstraintLayout original, String originalName, ConstraintLayout holder, String holderName, ConstraintLayout base) {
        Intrinsics.checkNotNullExpressionValue(original, originalName);
        Intrinsics.checkNotNull(holder, holderName);
        // Only base is wrapped; original and holder are used only by the calls above.
        return RxView.clicks(base);
    }
}
