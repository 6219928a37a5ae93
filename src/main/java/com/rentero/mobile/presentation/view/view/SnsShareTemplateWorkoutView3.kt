/*
 * Fills a compact workout result card from one ExerciseResultGroup through a CompactResultBinding,
 * with text only and no ring charts. Each constructor inflates the layout, so bindWorkout can write
 * to the binding right away.
 */
package com.rentero.mobile.presentation.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import base.BaseActivity
import app.binding.CompactResultBinding
import app.format.TimeFormatter
import app.exercise.report.ExerciseResultGroup
import util.WorkoutStatsUtils

class SnsShareTemplateWorkoutView3 : SnsShareTemplateWorkoutView {

    private lateinit var binding: CompactResultBinding

    constructor(context: Context): super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        inflateLayout()
    }

    override fun bindWorkout(item: ExerciseResultGroup) {
        binding.dateView.text = item.updateTime?.let { WorkoutStatsUtils.formatDateTime(it) } ?: ""
        binding.videoTitleView.text = item.videoTitle ?: ""
        // Counts results whose totalCount is positive; a null list shows 0.
        binding.exerciseCountView.text = (item.userExerciseResults?.count { it.totalCount > 0 } ?: 0).toString()
        // Rounded with Math.rint, half to even, so 2.5 becomes 2.
        binding.calorieView.text = Math.rint(item.calorie.toDouble()).toInt().toString()
        binding.timeView.text = TimeFormatter.INSTANCE.format(item.totalSeconds, true)
        // Rates carry a percent sign here, and a null rate shows 0%.
        binding.accuracyRateView.text = "${WorkoutStatsUtils.secondaryPercent(item) ?: 0}%"
        binding.completionRateView.text = "${WorkoutStatsUtils.primaryPercent(item) ?: 0}%"

        val point = item.point ?: 0
        binding.pointView.text = if (point > 0) "+$point" else point.toString()
    }

    /**
     * Attaches the inflated layout to this view; the context must be a BaseActivity, which becomes
     * the lifecycle owner.
     */
    fun inflateLayout() {
        val layoutInflater = LayoutInflater.from(context)
        binding = CompactResultBinding.inflate(layoutInflater, this, true)
        binding.lifecycleOwner = context as BaseActivity
    }
}
