/*
 * Holds a guide overlay's views as public fields: two containers, three guide images, ten text
 * views and five background and line views, all copied once from the constructor. It also carries
 * a non-final guideViewModel reference. Subclasses pass the views positionally and must implement
 * setViewModel for an ExerciseSummaryViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ExerciseSummaryViewModel;
import com.rentero.exercitetv.R;

public abstract class GuideContentBinding extends ViewDataBinding {

    public static final int DEFAULT_VARIANT = 0;

    /**
     * The only non-final field; it starts as null and this class never assigns it.
     */
    protected ExerciseSummaryViewModel mViewModel;
    public final ConstraintLayout containerButtonSeeMore;

    /**
     * Distinct from containerGuideRoot; the two come from the fourth and third constructor
     * arguments respectively.
     */
    public final ConstraintLayout containerButtonShare;

    /**
     * Only three of the eight ImageView arguments are kept: the first, the fourth and the fifth.
     */
    public final ImageView imageViewGuideStart;
    public final ImageView imageViewClose;
    public final ImageView imageViewGuideTime;
    public final TextView textViewGuideVolumeUp;
    public final TextView textViewGuideBodyVisible;
    public final TextView textViewGuideRedLines;
    public final TextView textViewGuideStart;
    public final TextView textViewGuideHalfWay;
    public final TextView textViewGuideTimeUp;
    public final TextView textViewGuideFinish;
    public final TextView textViewGuideFinishTitle;
    public final TextView textViewGuideSkip;
    public final TextView textViewGuideExtra;
    public final View viewGuideBackground;
    public final View viewGuideLine1;
    public final View viewGuideLine2;
    public final View viewGuideLine3;
    public final View viewGuideLine4;

    /**
     * All arguments are positional and many share a type, such as nine ConstraintLayouts and ten
     * TextViews in a row. A caller that swaps two of them still compiles but binds the wrong view.
     */
    public GuideContentBinding(
            final Object _bindingComponent,
            final View _root,
            final int localFieldCount,
            final ConstraintLayout containerGuideTime,
            final ConstraintLayout containerGuideStart,
            final ConstraintLayout containerGuideRootLayout,
            final ConstraintLayout containerGuideVolumeLayout,
            final ConstraintLayout containerGuideHalfWay,
            final ConstraintLayout containerVideoGuideFinish,
            final ConstraintLayout containerVideoGuide,
            final ConstraintLayout containerGuideVolumeUp,
            final ConstraintLayout containerGuideBodyVisible,
            final ImageView imageViewGuideStartImage,
            final ImageView imageView2,
            final ImageView imageView3,
            final ImageView imageViewGuideHalfWayImage,
            final ImageView imageViewGuideTimeImage,
            final ImageView imageView6,
            final ImageView imageView7,
            final ImageView imageView8,
            final TextView textViewGuideVolumeUpText,
            final TextView textViewGuideBodyVisibleText,
            final TextView textViewGuideRedLinesText,
            final TextView textViewGuideStartText,
            final TextView textViewGuideHalfWayText,
            final TextView textViewGuideTimeText,
            final TextView textViewVideoGuideFinishServant,
            final TextView textViewVideoGuideFinishTitleText,
            final TextView textViewVideoGuideFinishExist,
            final TextView textViewGuideFinishText,
            final View viewBackgroundView, final View viewLine1View,
            final View viewLine2View,
            final View viewLine3View,
            final View viewLine4View
    ) {
        super(_bindingComponent, _root, localFieldCount);

        // containerGuideRoot takes the third ConstraintLayout argument, not the first.
        this.containerButtonSeeMore = containerGuideRootLayout;

        this.containerButtonShare = containerGuideVolumeLayout;

        this.imageViewGuideStart = imageViewGuideStartImage;
        // imageViewGuideHalf and imageViewGuideTime take the fourth and fifth ImageView arguments.
        this.imageViewClose = imageViewGuideHalfWayImage;
        this.imageViewGuideTime = imageViewGuideTimeImage;
        this.textViewGuideVolumeUp = textViewGuideVolumeUpText;
        this.textViewGuideBodyVisible = textViewGuideBodyVisibleText;
        this.textViewGuideRedLines = textViewGuideRedLinesText;
        this.textViewGuideStart = textViewGuideStartText;
        this.textViewGuideHalfWay = textViewGuideHalfWayText;
        // textViewGuideTimeUp takes textViewGuideTimeText; field and parameter names differ from
        // here on.
        this.textViewGuideTimeUp = textViewGuideTimeText;

        // The three finish fields take textViewVideoGuideFinishServant,
        // textViewVideoGuideFinishTitleText and textViewVideoGuideFinishExist, in that order.
        this.textViewGuideFinish = textViewVideoGuideFinishServant;
        this.textViewGuideFinishTitle = textViewVideoGuideFinishTitleText;
        this.textViewGuideSkip = textViewVideoGuideFinishExist;

        // textViewGuideExtra takes the last TextView argument, textViewGuideFinishText, not the
        // one stored in textViewGuideFinish.
        this.textViewGuideExtra = textViewGuideFinishText;

        // The five plain View arguments map one to one, in order, onto the background field and
        // the four line fields.
        this.viewGuideBackground = viewBackgroundView;
        this.viewGuideLine1 = viewLine1View;
        this.viewGuideLine2 = viewLine2View;
        this.viewGuideLine3 = viewLine3View;
        this.viewGuideLine4 = viewLine4View;
    }

    /**
     * Each subclass decides how a summary view model reaches these views.
     */
    public ExerciseSummaryViewModel getViewModel() {
        return mViewModel;
    }

    public static GuideContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_report, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(
            final ExerciseSummaryViewModel exerciseSummaryViewModel);
}
