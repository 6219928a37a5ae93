/*
 * Moves the share preview forward by one template on a unit event. It reads the current index from
 * the share view model's count, and if it is below the last position of the activity's
 * templateItems, it writes index plus 1 through getCount() and adds the template view for that
 * index with the shared result. Nothing happens at the last item or when no index is set.
 */
package app.ui.sharing;

import com.rentero.mobile.presentation.view.activity.SnsShareActivity;

import java.util.List;

import app.viewmodel.ShareViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NextItemLambda extends Lambda implements jn.l_2 {
    public final SnsShareActivity activity;

    @Override
    public Object a(Object o) {
        kotlin.Unit it = (kotlin.Unit) o;

        SnsShareActivity shareActivity = this.activity;
        List templateClasses = SnsShareActivity.workoutTemplateClasses;
        Integer currentIndex = (Integer) shareActivity.getShareViewModel().getCount().getValue();
        if (currentIndex != null) {
            int index = currentIndex;
            List items = shareActivity.templateItems;
            // templateItems is passed to Intrinsics.checkNotNull before its size is read below.
            Intrinsics.checkNotNull(items);
            // With 3 items the last index is 2: index 1 moves to 2, while index 2 stays and adds
            // no view.
            if (index < items.size() - 1) {
                ShareViewModel viewModel = shareActivity.getShareViewModel();
                int nextIndex = currentIndex.intValue() + 1;
                ((androidx.lifecycle.MutableLiveData) viewModel.getCount()).setValue(nextIndex);
                Object shareData = shareActivity.getShareViewModel().sharedResult.getValue();
                // Without shared result data the index still advances, but no template view is
                // added.
                if (shareData != null) {
                    shareActivity.addTemplateView(currentIndex.intValue() + 1, shareData);
                }
            }
        }

        return Unit.INSTANCE;
    }

    public NextItemLambda(SnsShareActivity snsShareActivity) {
        super(1);
        this.activity = snsShareActivity;
    }
}
