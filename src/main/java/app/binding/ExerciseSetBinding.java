/*
 * Abstract base for a binding that exposes an exercise set layout's views as final fields. A
 * subclass implements setViewModel, stores the model in the mutable viewmodel field and schedules
 * a rebind.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class ExerciseSetBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The subclass passes views it has already cast from its binding array. The local field count
     * is the number of observable slots that the subclass registers.
     */
    public ExerciseSetBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.cardview.widget.CardView containerCount, androidx.constraintlayout.widget.ConstraintLayout containerLayout, android.widget.ImageView imageViewAnimation
        , androidx.recyclerview.widget.RecyclerView recyclerCircle, android.widget.TextView textViewHospitalExerciseCountTotal, android.widget.TextView textViewHospitalExerciseCountSlash
        , android.widget.TextView textViewHospitalExerciseCurrentCount, android.widget.TextView textViewSetTitle, android.view.View viewLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.imageViewAnimation = imageViewAnimation;
        this.circleRecycler = recyclerCircle;
        this.textViewHospitalExerciseCountTotal = textViewHospitalExerciseCountTotal;
        this.textViewHospitalExerciseCountSlash = textViewHospitalExerciseCountSlash;
        this.countSlashText = textViewHospitalExerciseCurrentCount;
        this.textViewSetTitle = textViewSetTitle;
        this.viewLine = viewLine;
    }
    public abstract void setViewModel(app.viewmodel.ExerciseViewModel viewModel);

    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public final android.widget.ImageView imageViewAnimation;
    public final androidx.recyclerview.widget.RecyclerView circleRecycler;
    public final android.widget.TextView textViewHospitalExerciseCountSlash;
    public final android.widget.TextView textViewHospitalExerciseCountTotal;
    public final android.widget.TextView countSlashText;
    public final android.widget.TextView textViewSetTitle;
    public final android.view.View viewLine;
    /**
     * Written by setViewModel, which also marks the binding dirty; ExerciseSetContentBinding reads
     * it once at the start of executeBindings.
     */
    protected app.viewmodel.ExerciseViewModel mViewModel;

    public app.viewmodel.ExerciseViewModel getViewModel() {
        return mViewModel;
    }
}
