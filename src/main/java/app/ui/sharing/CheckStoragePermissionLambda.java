/*
 * Runs on a unit event and branches on ContextCompat.checkSelfPermission for WRITE_EXTERNAL_STORAGE. When that returns 0,
 * the first child of containerTemplate is animated in, with a ShareOnPermissionResultLambda as
 * callback, so a true result leads to the saved alert. Any other return value passes the
 * permission name to the activity's dayPickerLauncher instead.
 */
package app.ui.sharing;

import android.view.View;

import com.rentero.mobile.presentation.view.activity.SnsShareActivity;

import app.binding.ShareImageBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CheckStoragePermissionLambda extends Lambda implements jn.l_2 {
    public final SnsShareActivity activity;

    @Override
    public Object a(Object o) {
        kotlin.Unit it = (kotlin.Unit) o;

        // Only an exact 0 takes the animation path; every other return value goes to the launcher.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            ShareImageBinding binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // With an empty containerTemplate neither the animation nor the launcher runs.
            View container = binding.containerShareImage.getChildAt(0);
            if (container != null) {
                SnsShareActivity shareActivity = this.activity;
                shareActivity.getTemplateHelper().animateIn(container, new ShareOnPermissionResultLambda(shareActivity));
            }
        } else {
            // The launcher gets the permission string and a null second argument.
            this.activity.dayPickerLauncher.a("android.permission.WRITE_EXTERNAL_STORAGE", null);
        }

        return Unit.INSTANCE;
    }

    public CheckStoragePermissionLambda(SnsShareActivity snsShareActivity) {
        super(1);
        this.activity = snsShareActivity;
    }
}
