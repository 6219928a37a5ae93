/*
 * Holds the texts and the two ring images of the second workout share template; the view writes
 * them itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rentero.exercitetv.R;

/**
 * A ViewDataBinding whose fields hold the views of the view_sns_share_template_workout2 layout;
 * instances come from inflate, which lets DataBindingUtil build the concrete binding for that
 * layout.
 */
public abstract class ResultSummaryBinding extends ViewDataBinding {
    /**
     * The two image fields and ten text fields are final and set once in the constructor, so they
     * always point at the views of this one inflated layout.
     */
    public final ImageView accuracyProgressImage;
    public final ImageView completionProgressImage;
    public final TextView accuracyRateView;
    public final TextView accuracyUnitView;
    public final TextView calorieView;
    public final TextView completionRateView;
    public final TextView completionUnitView;
    public final TextView dateView;
    public final TextView exerciseCountView;
    public final TextView pointView;
    public final TextView timeView;
    public final TextView videoTitleView;

    /**
     * Each view argument is stored in the field of the same name, in declaration order;
     * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged.
     */
    public ResultSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView accuracyProgressImage
        , ImageView completionProgressImage
        , TextView accuracyRateView
        , TextView accuracyUnitView
        , TextView calorieView
        , TextView completionRateView
        , TextView completionUnitView
        , TextView dateView
        , TextView exerciseCountView
        , TextView pointView
        , TextView timeView
        , TextView videoTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accuracyProgressImage = accuracyProgressImage;
        this.completionProgressImage = completionProgressImage;
        this.accuracyRateView = accuracyRateView;
        this.accuracyUnitView = accuracyUnitView;
        this.calorieView = calorieView;
        this.completionRateView = completionRateView;
        this.completionUnitView = completionUnitView;
        this.dateView = dateView;
        this.exerciseCountView = exerciseCountView;
        this.pointView = pointView;
        this.timeView = timeView;
        this.videoTitleView = videoTitleView;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the caller adds the view
     * itself; the default component lets app-wide binding adapters apply, and the layout must be
     * bound to this class or the returned binding cannot be used as one.
     */
    public static ResultSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_sns_share_template_workout2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
