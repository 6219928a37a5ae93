/*
 * Holds the eight texts of the fourth workout share template; the view writes them itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rentero.exercitetv.R;

/**
 * Same eight field names and types as CompactResultBinding, but each type extends ViewDataBinding
 * on its own, so code that fills one template cannot be handed the other.
 */
public abstract class ResultDetailBinding extends ViewDataBinding {
    public final TextView accuracyRateView;
    public final TextView calorieView;
    public final TextView completionRateView;
    public final TextView dateView;
    public final TextView exerciseCountView;
    public final TextView pointView;
    public final TextView timeView;
    public final TextView videoTitleView;

    /**
     * The first three arguments pass unchanged to ViewDataBinding; each view argument is stored
     * once, by position, in the field of the same name.
     */
    public ResultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accuracyRateView
        , TextView calorieView
        , TextView completionRateView
        , TextView dateView
        , TextView exerciseCountView
        , TextView pointView
        , TextView timeView
        , TextView videoTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accuracyRateView = accuracyRateView;
        this.calorieView = calorieView;
        this.completionRateView = completionRateView;
        this.dateView = dateView;
        this.exerciseCountView = exerciseCountView;
        this.pointView = pointView;
        this.timeView = timeView;
        this.videoTitleView = videoTitleView;
    }

    /**
     * Returns the concrete binding that DataBindingUtil builds for
     * view_sns_share_template_workout4 with the default binding component; with attachToRoot
     * false, the returned root is not added to root, which only supplies layout params.
     */
    public static ResultDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_sns_share_template_workout4, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
