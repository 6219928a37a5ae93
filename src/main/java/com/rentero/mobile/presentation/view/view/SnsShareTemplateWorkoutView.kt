/*
 * Base of the share templates for one workout: SnsShareActivity creates a subclass through its
 * (Context) constructor and fills it with bindWorkout.
 */
package com.rentero.mobile.presentation.view.view

import android.content.Context
import android.util.AttributeSet
import app.exercise.report.ExerciseResultGroup
import app.guide.BaseConstraintLayout

abstract class SnsShareTemplateWorkoutView : BaseConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    abstract fun bindWorkout(resultGroup: ExerciseResultGroup)
}
