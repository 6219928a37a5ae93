/*
 * Fills a detailed workout result card from one ExerciseResultGroup through a ResultDetailBinding,
 * setting date, title, counts, calories, time, rates and points as text. Every constructor
 * inflates first, so binding is set before bindWorkout runs.
 */
package com.rentero.mobile.presentation.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import base.BaseActivity
import app.binding.ResultDetailBinding
import app.format.TimeFormatter
import app.exercise.report.ExerciseResultGroup
import util.WorkoutStatsUtils

class SnsShareTemplateWorkoutView4 : SnsShareTemplateWorkoutView {

    private lateinit var binding: ResultDetailBinding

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
        // Only results with a positive totalCount are counted; a null list gives 0.
        binding.exerciseCountView.text = (item.userExerciseResults?.count { it.totalCount > 0 } ?: 0).toString()
        binding.calorieView.text = Math.rint(item.calorie.toDouble()).toInt().toString()
        binding.timeView.text = TimeFormatter.INSTANCE.format(item.totalSeconds, true)
        // Both rates get a percent suffix, and a null rate shows 0%.
        binding.completionRateView.text = "${WorkoutStatsUtils.primaryPercent(item) ?: 0}%"
        binding.accuracyRateView.text = "${WorkoutStatsUtils.secondaryPercent(item) ?: 0}%"

        val point = item.point ?: 0
        // A point of 7 gets a leading plus, while 0 or -2 print unchanged.
        binding.pointView.text = if (point > 0) "+$point" else point.toString()
    }

    /**
     * Inflated with attach set to true; the context is cast to BaseActivity to act as the
     * lifecycle owner.
     */
    fun inflateLayout() {
        val layoutInflater = LayoutInflater.from(context)
        binding = ResultDetailBinding.inflate(layoutInflater, this, true)
        binding.lifecycleOwner = context as BaseActivity
    }
}
