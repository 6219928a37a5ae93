/*
 * Fills a shareable one-day summary card from a list of result groups. Every constructor inflates
 * the layout and binds it to the FullscreenActivity. bindSummary then writes the formatted date,
 * the number of groups, the total calories and the summed duration into four text fields.
 */
package com.rentero.mobile.presentation.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.StatsBindingBase
import app.exercise.report.ExerciseResultGroup
import com.rentero.exercitetv.R
import app.format.TimeFormatter
import kotlin.math.round
import screen.FullscreenActivity
import util.WorkoutStatsUtils

class SnsShareTemplateDayView1 : SnsShareTemplateDayView {
    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflateBinding()
    }

    private lateinit var binding: StatsBindingBase

    private fun inflateBinding() {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.view_sns_share_template_day1, this, true
        ) as StatsBindingBase

        binding.lifecycleOwner = context as FullscreenActivity
    }

    override fun bindSummary(startDate: String, resultGroups: List<ExerciseResultGroup>) {
        val displayDate = WorkoutStatsUtils.formatDate(startDate, "yyyy-MM-dd")
        // When the date formats to null, the field is left empty and no dashes are shown.
        binding.secondText.setText(displayDate?.let { "- $it -" } ?: "")
        // This counts groups, not exercises. An empty list shows 0 here and 0 calories below.
        binding.thirdText.setText(resultGroups.size.toString())

        var calories = 0.0
        for (group in resultGroups) {
            calories += group.calorie
        }
        // Calories are summed as doubles and rounded once, so groups of 1.4 and 1.4 show 3, not 2.
        // kotlin.math.round sends halves to even, so a total of 2.5 shows 2.
        binding.firstText.setText(round(calories).toInt().toString())
        binding.fourthText.setText(TimeFormatter.INSTANCE.format(resultGroups.sumOf { it.totalSeconds }, true))
    }
}
