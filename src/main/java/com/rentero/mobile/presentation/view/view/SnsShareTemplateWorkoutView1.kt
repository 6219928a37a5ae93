/*
 * Fills a shareable card for one workout. The constructors inflate the layout and bind it to the
 * FullscreenActivity. bindWorkout copies the date, title, calories, duration, active exercise
 * count, two percentages and a signed point value from one ExerciseResultGroup into the text
 * fields. Any missing value becomes an empty string or 0.
 */
package com.rentero.mobile.presentation.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.ExerciseDetailBindingBase
import app.exercise.report.ExerciseResultGroup
import com.rentero.exercitetv.R
import app.format.TimeFormatter
import kotlin.math.round
import screen.FullscreenActivity
import util.WorkoutStatsUtils

class SnsShareTemplateWorkoutView1 : SnsShareTemplateWorkoutView {
    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflateBinding()
    }

    private lateinit var binding: ExerciseDetailBindingBase

    private fun inflateBinding() {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.view_sns_share_template_workout1, this, true
        ) as ExerciseDetailBindingBase

        binding.lifecycleOwner = context as FullscreenActivity
    }

    override fun bindWorkout(resultGroup: ExerciseResultGroup) {
        binding.dateText.setText(resultGroup.updateTime?.let { WorkoutStatsUtils.formatDateTime(it) } ?: "")
        binding.titleText.setText(resultGroup.videoTitle ?: "")
        // Rounds half to even, so 12.5 calories shows 12 and 13.5 shows 14.
        binding.calorieText.setText(round(resultGroup.calorie).toInt().toString())
        binding.timeText.setText(TimeFormatter.INSTANCE.format(resultGroup.totalSeconds, true))

        var exerciseCount = 0
        // Only results with a positive totalCount are counted. A null result list leaves the count
        // at 0.
        resultGroup.userExerciseResults?.filter { it.totalCount > 0 }?.size?.let { exerciseCount = it }
        binding.exerciseCountText.setText(exerciseCount.toString())

        val firstPercent = WorkoutStatsUtils.primaryPercent(resultGroup) ?: 0
        binding.firstPercentText.setText("$firstPercent%")
        val secondPercent = WorkoutStatsUtils.secondaryPercent(resultGroup) ?: 0
        binding.secondPercentText.setText("$secondPercent%")

        val point = resultGroup.point ?: 0
        // Positive points get an explicit plus, so 15 shows +15. Zero shows 0, and negative values
        // keep the minus sign from toString.
        binding.pointText.setText(if (point > 0) "+$point" else point.toString())
    }
}
