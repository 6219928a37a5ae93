/*
 * Fades out the activity's containerSavedAlert when a Long value arrives. The value itself is
 * ignored; the container goes to alpha 0 over 500 ms through FadeAnimationKt and is started
 * through ViewAnimationKt with an end action built from the same container.
 */
package app.ui.sharing;

import android.view.ViewPropertyAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rentero.mobile.presentation.view.activity.SnsShareActivity;

import app.binding.ShareImageBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ShowSavedAlertLambda extends Lambda implements jn.l_2 {
    public final SnsShareActivity activity;

    @Override
    public Object a(Object o) {
        Long it = (Long) o;
        ShareImageBinding binding = this.activity.binding;
        // Needs the binding to be set; otherwise Intrinsics.throwUninitializedPropertyAccessException is called and the throw null ends the
        // call with a NullPointerException.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ConstraintLayout container = binding.containerSavedAlert;
        // The same container is passed as both original and holder; the two strings are only the
        // names handed to the Intrinsics checks.
        ViewPropertyAnimator fadeOutAnimation = FadeAnimationKt.animateAlpha(container, "binding.containerSavedAlert", container, "<this>", 0.0F, 500L);
        ViewAnimationKt.startAnimationWithEndAction(container, fadeOutAnimation);
        return Unit.INSTANCE;
    }

    public ShowSavedAlertLambda(SnsShareActivity snsShareActivity) {
        super(1);
        this.activity = snsShareActivity;
    }
}
