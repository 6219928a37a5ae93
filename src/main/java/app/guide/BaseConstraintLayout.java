/*
 * Abstract ConstraintLayout base that offers the three standard view constructors, passing each
 * straight to the superclass and then checking the context with requireNotNullParameter.
 */
package app.guide;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.exercise3.ExerciseMapper;

public abstract class BaseConstraintLayout extends ConstraintLayout {
    public BaseConstraintLayout(Context context ) {
        super(context);
        // The check comes after super because a Java constructor must call super first, so a null
        // context reaches ConstraintLayout before it is checked here.
        ExerciseMapper.requireNotNullParameter(context, "context");
    }

    public BaseConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ExerciseMapper.requireNotNullParameter(context, "context");
    }

    public BaseConstraintLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ExerciseMapper.requireNotNullParameter(context, "context");

    }
}
