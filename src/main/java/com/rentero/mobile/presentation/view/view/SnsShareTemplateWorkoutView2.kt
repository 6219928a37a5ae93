/*
 * Builds a shareable workout result card from one ExerciseResultGroup, writing text through a
 * ResultSummaryBinding and painting two rings, completion and accuracy, as bitmaps into image
 * views. Every constructor inflates first, so binding is set before bindWorkout runs. bindWorkout writes
 * the text, tries both ring draws and adds layout-change listeners that hold the same item.
 */
package com.rentero.mobile.presentation.view.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import base.BaseActivity
import androidx.core.content.ContextCompat
import com.rentero.exercitetv.R
import app.binding.ResultSummaryBinding
import app.format.TimeFormatter
import analytics.RingRenderer
import app.guide.ExerciseResultLayoutListener
import app.guide.WorkoutLayoutListener
import app.exercise.report.ExerciseResultGroup
import util.WorkoutStatsUtils

class SnsShareTemplateWorkoutView2 : SnsShareTemplateWorkoutView {

    private lateinit var binding: ResultSummaryBinding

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
        binding.accuracyRateView.text = (WorkoutStatsUtils.secondaryPercent(item) ?: 0).toString()
        binding.completionRateView.text = (WorkoutStatsUtils.primaryPercent(item) ?: 0).toString()
        // Counts only results with a positive totalCount; a null list shows 0.
        binding.exerciseCountView.text = (item.userExerciseResults?.count { it.totalCount > 0 } ?: 0).toString()
        // Math.rint rounds half to even, so 12.5 kcal shows 12 and 13.5 shows 14.
        binding.calorieView.text = Math.rint(item.calorie.toDouble()).toInt().toString()
        binding.timeView.text = TimeFormatter.INSTANCE.format(item.totalSeconds, true)

        val point = item.point ?: 0
        // Positive points get a leading plus sign; zero and negative values print as they are.
        binding.pointView.text = if (point > 0) "+$point" else point.toString()

        // Each draw does nothing while its image has zero width or height, so on an unmeasured
        // view this first call paints nothing.
        drawCompletionProgress(item)
        binding.completionProgressImage.addOnLayoutChangeListener(ExerciseResultLayoutListener(this, item))
        drawAccuracyProgress(item)
        binding.accuracyProgressImage.addOnLayoutChangeListener(WorkoutLayoutListener(this, item))
    }

    /**
     * Paints a background ring, then masked rings for cumulative fractions of totalCount: with
     * total 20, totalPerfect 10, totalGood 5 and totalNotBad 3, perfect is 0.5, good 0.75 and
     * notBad 0.9; a zero or null total gives 0 for all.
     */
    fun drawAccuracyProgress(item: ExerciseResultGroup) {
        val context = context ?: return

        val view = binding.accuracyProgressImage
        if (view.width > 0 && view.height > 0) {
            val totalCount: Int? = item.userExerciseResults?.sumOf { it.totalCount }
            val perfect = totalCount?.takeIf { it > 0 }?.let { item.totalPerfect.toFloat() / it.toFloat() } ?: 0f
            val good = totalCount?.takeIf { it > 0 }?.let { (item.totalPerfect + item.totalGood).toFloat() / it.toFloat() } ?: 0f
            val notBad = totalCount?.takeIf { it > 0 }?.let { (item.totalPerfect + item.totalGood + item.totalNotBad).toFloat() / it.toFloat() } ?: 0f
            val backgroundColor = ContextCompat.getColor(context, R.color.report_progress_background)
            val width = view.width
            val bitmap = Bitmap.createBitmap(width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // The stroke is view.width / 2 * 0.18, equal to the 0.09 * width of the masked rings,
            // so every ring has the same thickness: 18 px at width 200.
            RingRenderer.drawRing(canvas, width, 1f, backgroundColor, view.width / 2f * 0.18f)
            // 累積比率の大きい順に重ねて描画する
            ContextCompat.getDrawable(context, R.drawable.vector_accuracy_progress_not_bad)?.let { drawable ->
                RingRenderer.drawMaskedRing(canvas, width, notBad, drawable, 0.09f * view.width)
            }
            ContextCompat.getDrawable(context, R.drawable.vector_accuracy_progress_good)?.let { drawable ->
                RingRenderer.drawMaskedRing(canvas, width, good, drawable, 0.09f * view.width)
            }
            // Drawn last so the smallest arc stays visible on top of the good and notBad arcs.
            ContextCompat.getDrawable(context, R.drawable.vector_accuracy_progress_perfect)?.let { drawable ->
                RingRenderer.drawMaskedRing(canvas, width, perfect, drawable, 0.09f * view.width)
            }
            view.setImageBitmap(bitmap)
        }
    }

    /**
     * Paints one masked ring for totalCount over goalCount, both summed across results: 30 done of
     * a 40 goal gives 0.75, and a null list or a goal sum of 0 gives 0.
     */
    fun drawCompletionProgress(item: ExerciseResultGroup) {
        val context = context ?: return

        val view = binding.completionProgressImage
        if (view.width > 0 && view.height > 0) {
            val totalCount: Int? = item.userExerciseResults?.sumOf { it.totalCount }
            val goalCount: Int? = item.userExerciseResults?.sumOf { it.goalCount }
            val progress = if (totalCount != null && goalCount != null && goalCount > 0) {
                totalCount.toFloat() / goalCount.toFloat()
            } else {
                0f
            }
            val backgroundColor = ContextCompat.getColor(context, R.color.report_progress_background)
            val width = view.width
            val bitmap = Bitmap.createBitmap(width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            RingRenderer.drawRing(canvas, width, 1f, backgroundColor, view.width / 2f * 0.18f)
            ContextCompat.getDrawable(context, R.drawable.vector_completion_progress)?.let { drawable ->
                RingRenderer.drawMaskedRing(canvas, width, progress, drawable, 0.09f * view.width)
            }
            view.setImageBitmap(bitmap)
        }
    }

    /**
     * Attaches the inflated layout to this view; the context must be a BaseActivity, since it is
     * cast and made the binding's lifecycle owner.
     */
    fun inflateLayout() {
        val layoutInflater = LayoutInflater.from(context)
        binding = ResultSummaryBinding.inflate(layoutInflater, this, true)
        binding.lifecycleOwner = context as BaseActivity
    }
}
