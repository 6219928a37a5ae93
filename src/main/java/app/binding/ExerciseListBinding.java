/*
 * Abstract binding that exposes an exercise list screen's start button, back button, recycler view
 * and three text views as public fields, filled once from the constructor. It declares no bound
 * data of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ExerciseListBinding extends ViewDataBinding {

    public static final int DEFAULT_VARIANT = 0;

    /**
     * All view fields are final, so a subclass must supply every view at construction and cannot
     * swap one later.
     */
    public final MaterialButton buttonExerciseStart;
    public final ImageButton imageButtonBack;
    public final RecyclerView listRecyclerView;
    public final TextView textExerciseList;
    public final TextView textViewFirstInfo;
    public final TextView textViewSecondInfo;

    /**
     * The arguments must come in exactly this order, because ExerciseListBindingImpl passes them
     * positionally as casts from its bindings array. Swapping two of the three trailing TextView
     * arguments would still compile but bind the wrong views.
     */
    public ExerciseListBinding(final Object _bindingComponent, final View _root,
            final int localFieldCount, final MaterialButton buttonExerciseStartValue,
            final CardView cardViewExerciseListValue, final ConstraintLayout containerButtonValue,
            final ImageButton imageButtonBackValue,
            final ImageView imageViewHospitalInfoValue, final RecyclerView listRecyclerViewValue,
            final TextView textExerciseListValue, final TextView textViewFirstInfoValue,
            final TextView textViewSecondInfoValue,
            final Toolbar toolbarExerciseListValue
    ) {
        // localFieldCount goes straight to ViewDataBinding; the one subclass shown passes 0,
        // meaning nothing is observed.
        super(_bindingComponent, _root, localFieldCount);

        this.buttonExerciseStart = buttonExerciseStartValue;
        this.imageButtonBack = imageButtonBackValue;
        this.listRecyclerView = listRecyclerViewValue;
        this.textExerciseList = textExerciseListValue;
        this.textViewFirstInfo = textViewFirstInfoValue;
        this.textViewSecondInfo = textViewSecondInfoValue;
    }
}
