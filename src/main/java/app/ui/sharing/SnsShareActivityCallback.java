/*
 * Handles boolean results and share data for SnsShareActivity's template preview. onActivityResult
 * branches on callbackType, fixed at construction: type 0 animates the first child of
 * containerTemplate in (with no callback) when the result is true and always animates it out
 * afterwards, while any other type only animates it in, with a SavedAlertCallback, when the result
 * is true. accept reads the current index from the share view model's count and adds the template
 * view for that index with the incoming share data. Both paths need the activity's binding to be
 * set.
 */
package app.ui.sharing;

import android.view.View;

import com.rentero.mobile.presentation.view.activity.SnsShareActivity;
import com.rentero.mobile.presentation.view.activity.SnsShareActivity.SavedAlertCallback;

import java.util.List;

import app.binding.ShareImageBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SnsShareActivityCallback implements androidx.activity.result.ActivityResultCallback, io.reactivex.rxjava3.functions.Consumer {
    /**
     * 0 selects the animate-in-then-out branch; any other value, such as 1, selects the
     * saved-alert branch.
     */
    public final int callbackType;
    public final SnsShareActivity activity;

    @Override
    public void onActivityResult(Object o) {
        switch (this.callbackType) {
            case 0: {
                SnsShareActivity shareActivity = this.activity;
                Boolean it = (Boolean) o;
                List templateClasses = SnsShareActivity.workoutTemplateClasses;
                Intrinsics.checkNotNullParameter(shareActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it) {
                    ShareImageBinding binding = shareActivity.binding;
                    if (binding == null) {
                        // With no binding, Intrinsics.throwUninitializedPropertyAccessException is called with the field name, and the throw
                        // null statement then ends the call with a NullPointerException.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // Only the first child of containerTemplate is animated; with no children
                    // nothing happens.
                    View template = binding.containerShareImage.getChildAt(0);
                    if (template != null) {
                        shareActivity.getTemplateHelper().animateIn(template, null);
                    }
                }

                // Runs whether or not the result was true: false gives only animateOut, while true
                // gives animateIn followed at once by animateOut.
                ShareImageBinding binding = shareActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                View template = binding.containerShareImage.getChildAt(0);
                if (template != null) {
                    shareActivity.getTemplateHelper().animateOut(template);
                }
            }
            break;
            default: {
                SnsShareActivity shareActivity = this.activity;
                Boolean it = (Boolean) o;
                List templateClasses = SnsShareActivity.workoutTemplateClasses;
                Intrinsics.checkNotNullParameter(shareActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it) {
                    ShareImageBinding binding = shareActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    View template = binding.containerShareImage.getChildAt(0);
                    if (template != null) {
                        // Unlike type 0, a SavedAlertCallback for the activity is passed, and
                        // nothing is animated when the result is false.
                        shareActivity.getTemplateHelper().animateIn(template, new SavedAlertCallback(shareActivity));
                    }
                }
            }
            break;
        }

    }

    /**
     * The activity comes first and the type second, the reverse of the field order.
     */
    public SnsShareActivityCallback(SnsShareActivity activity, int callbackType) {
        this.callbackType = callbackType;
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        SnsShareActivity shareActivity = this.activity;
        List templateClasses = SnsShareActivity.workoutTemplateClasses;
        Intrinsics.checkNotNullParameter(shareActivity, "this$0");
        Integer count = (Integer) shareActivity.getShareViewModel().getCount().getValue();
        // With no count value yet, the share data is dropped and no template view is added.
        if (count != null) {
            int index = count;
            Intrinsics.checkNotNullExpressionValue(o, "shareData");
            shareActivity.addTemplateView(index, o);
        }
    }
}
