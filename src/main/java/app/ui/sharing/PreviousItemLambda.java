/*
 * Moves the share preview back by one template on a unit event. It reads the current index from
 * the share view model's count, and if it is above 0, it writes index minus 1 through
 * getCount() and adds the template view for that index with the view model's shared result.
 * Nothing happens at index 0 or when no index is set.
 */
package app.ui.sharing;

import com.rentero.mobile.presentation.view.activity.SnsShareActivity;

import java.util.List;

import app.viewmodel.ShareViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PreviousItemLambda extends Lambda implements jn.l_2 {
    public final SnsShareActivity activity;

    @Override
    public Object a(Object o) {
        kotlin.Unit it = (kotlin.Unit) o;

        SnsShareActivity shareActivity = this.activity;
        List templateClasses = SnsShareActivity.workoutTemplateClasses;
        Integer currentIndex = (Integer) shareActivity.getShareViewModel().getCount().getValue();
        if (currentIndex != null) {
            // Stops at the first template: index 2 becomes 1, while index 0 stays 0 and adds no
            // view.
            if (currentIndex.intValue() > 0) {
                ShareViewModel viewModel = shareActivity.getShareViewModel();
                int previousIndex = currentIndex.intValue() - 1;
                ((androidx.lifecycle.MutableLiveData) viewModel.getCount()).setValue(previousIndex);
                Object shareData = shareActivity.getShareViewModel().sharedResult.getValue();
                // Without shared result data the index still moves back, but no template view is
                // added.
                if (shareData != null) {
                    shareActivity.addTemplateView(currentIndex.intValue() - 1, shareData);
                }
            }
        }

        return Unit.INSTANCE;
    }

    public PreviousItemLambda(SnsShareActivity snsShareActivity) {
        super(1);
        this.activity = snsShareActivity;
    }
}
