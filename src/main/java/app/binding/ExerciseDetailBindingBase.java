/*
 * Holds the eight texts of the first workout share template; the view writes them itself.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Unlike the third and fourth template bindings, this type has no inflate helper, so a caller gets
 * it through DataBindingUtil; its texts are the same eight, under other field names.
 */
public abstract class ExerciseDetailBindingBase extends ViewDataBinding {
    public final TextView secondPercentText;
    public final TextView calorieText;
    public final TextView firstPercentText;
    public final TextView dateText;
    public final TextView exerciseCountText;
    public final TextView pointText;
    public final TextView timeText;
    public final TextView titleText;

    /**
     * The first three arguments pass unchanged to ViewDataBinding; each view argument is stored
     * once, by position, in the field of the same name.
     */
    public ExerciseDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView secondPercentText
        , TextView calorieText
        , TextView firstPercentText
        , TextView dateText
        , TextView exerciseCountText
        , TextView pointText
        , TextView timeText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondPercentText = secondPercentText;
        this.calorieText = calorieText;
        this.firstPercentText = firstPercentText;
        this.dateText = dateText;
        this.exerciseCountText = exerciseCountText;
        this.pointText = pointText;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
