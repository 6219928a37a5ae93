/*
 * Holds the views of one exercise row: the index card and the texts for its index, name,
 * count per set and set count.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * ExerciseAdapter inflates item_exercise_list into a subclass of this type and writes the six
 * texts on every bind; containerListIndex is held, but no bind writes it.
 */
public abstract class CardBindingBase extends ViewDataBinding {
    public final CardView containerListIndex;
    public final TextView textCountPerSet;
    public final TextView textExerciseName;
    public final TextView textIndex;
    public final TextView textSetCount;
    public final TextView textViewPerSet;
    public final TextView textViewSet;

    /**
     * Each view argument is stored once, by position, in the field of the same name, so a subclass
     * must pass the views in this order.
     */
    public CardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CardView containerListIndex
        , TextView textCountPerSet
        , TextView textExerciseName
        , TextView textIndex
        , TextView textSetCount
        , TextView textViewPerSet
        , TextView textViewSet
    ) {
        // The binding component, root view and local field count go to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerListIndex = containerListIndex;
        this.textCountPerSet = textCountPerSet;
        this.textExerciseName = textExerciseName;
        this.textIndex = textIndex;
        this.textSetCount = textSetCount;
        this.textViewPerSet = textViewPerSet;
        this.textViewSet = textViewSet;
    }
}
