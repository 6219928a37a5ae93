/*
 * Runs on a unit event and branches on ContextCompat.checkSelfPermission for WRITE_EXTERNAL_STORAGE. When that returns 0,
 * the first child of containerTemplate is animated in with no callback and then animated out at
 * once, like type 0 of SnsShareActivityCallback with a true result. Any other return value passes
 * the permission name to workoutPickerLauncher.
 */
package app.ui.sharing;

import android.view.View;

import com.rentero.mobile.presentation.view.activity.SnsShareActivity;

import app.binding.ShareImageBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SaveImageLambda extends Lambda implements jn.l_2 {
    public final SnsShareActivity activity;

    @Override
    public Object a(Object o) {
        kotlin.Unit it = (kotlin.Unit) o;

        // Only an exact 0 takes the animation path; any other value goes to the launcher.
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            ShareImageBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            View container = binding.containerShareImage.getChildAt(0);
            if (container != null) {
                SnsShareActivity shareActivity = activity;
                // animateIn gets a null callback, and animateOut is called right after it without
                // waiting for a result.
                shareActivity.getTemplateHelper().animateIn(container, null);
                shareActivity.getTemplateHelper().animateOut(container);
            }
        } else {
            // Uses workoutPickerLauncher, not the dayPickerLauncher that
            // CheckStoragePermissionLambda uses, with a null second argument.
            activity.workoutPickerLauncher.a("android.permission.WRITE_EXTERNAL_STORAGE", null);
        }

        return Unit.INSTANCE;
    }

    public SaveImageLambda(SnsShareActivity snsShareActivity) {
        super(1);
        this.activity = snsShareActivity;
    }
}
