/*
 * Shows the live rep count, combo and progress ring for an exercise, plus a left or right
 * direction hint, and plays feedback sounds and animations. On attach it creates the
 * ReactionFeedback, resets the ring and routes the view model's progress and report LiveData and
 * its video stream to handler objects; render(ExerciseResult) then redraws everything from one
 * result. The view model's progressIndex holds the count from the previous render, so the rep
 * animation and point registration fire once per new rep, while the combo label's own text is the
 * previous combo that isWithinLimit compares against.
 */
package com.rentero.mobile.presentation.view.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.CycleInterpolator
import androidx.biometric.i0_2
import androidx.lifecycle.LifecycleOwner
import base.BaseCustomView
import app.guide.ExerciseErrorHandler
import app.guide.ExerciseProgressHandler
import app.guide.ExerciseStateHandler
import app.guide.ExerciseTextHandler
import app.guide.ScaleResetRunnable
import app.guide.VideoSeekbarViewModelInitializer
import base.BaseActivity
import com.rentero.exercitetv.R
import app.binding.ExerciseProgressBinding
import app.exercise.ExerciseViewModel
import app.device.ReactionFeedback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.pose2.ExerciseResult

class ExerciseCountView : BaseCustomView {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Created on first access through the lazy initializer, which happens in the constructor when
     * the view model is handed to the binding.
     */
    val exerciseViewModel:ExerciseViewModel by lazy(VideoSeekbarViewModelInitializer(this))

    lateinit var binding:ExerciseProgressBinding
    @JvmField
    var feedbackController:ReactionFeedback? = null

    private var observersAdded = false

    /**
     * The context must be a BaseActivity because it is cast to one to serve as the binding's
     * lifecycle owner; any other host throws ClassCastException.
     */
    constructor(context:Context, attrs: AttributeSet?): super(context, attrs) {
        val layoutInflater = LayoutInflater.from(context)
        binding = ExerciseProgressBinding.inflate(layoutInflater, this, true)
        binding.viewModel = exerciseViewModel
        binding.lifecycleOwner = context as BaseActivity
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A ReactionFeedback is built on attach when none exists yet, bound to the binding's
        // animation image; render skips sounds and random animations while this field is still null.
        if (feedbackController == null) {
            feedbackController = ReactionFeedback(context, binding.imageViewAnimation)
        }
        binding.circleProgress.setProgress(DEFAULT_VALUE)
        // Both observers use the hosting activity as lifecycle owner, so delivery follows the
        // activity's lifecycle rather than this view's attachment.
        if (!observersAdded) {
            observersAdded = true
            exerciseViewModel.progressLive.observe(context as LifecycleOwner, ExerciseProgressHandler(this)::invoke)
            exerciseViewModel.reportLive.observe(context as LifecycleOwner, ExerciseStateHandler(this)::invoke)
        }
        // Items are handled on the main thread because the handlers touch views; the subscription
        // is added to the inherited disposables collection.
        exerciseViewModel.video
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExerciseTextHandler(this)::invoke, ExerciseErrorHandler(this)::invoke)
            .also {
                disposables.add(it)
            }
    }

    // Makes the view a square of the given size.
    fun setViewSize(view: View, size: Int) {
        view.layoutParams.width = size
        view.layoutParams.height = size
        // Editing the existing layout params in place does not remeasure the view, so
        // requestLayout is needed for the new size to take effect.
        view.requestLayout()
    }

    fun render(q:ExerciseResult) {
        // A detection type of 0 means the exercise is not counted by AI.
        val isNoAi = q.detectionType == 0
        // Guide exercises hide the count and zero the ring; the combo container hidden here can be
        // shown again by the combo block below when detectionType is nonzero.
        if (q.isGuideExercise) {
            binding.containerAiCount.visibility = View.INVISIBLE
            binding.circleProgress.hide()
            binding.circleProgress.setProgressCompat(0, true)
            binding.imageViewNoAi.visibility = View.GONE
            binding.containerCombo.visibility = View.GONE
        } else if (isNoAi.not()) {
            binding.containerAiCount.visibility = View.VISIBLE
            binding.circleProgress.show()
            binding.imageViewNoAi.visibility = View.GONE
        } else {
            binding.containerAiCount.visibility = View.VISIBLE
            binding.buttonCount.text = ""
            exerciseViewModel.progressIndex = 0
            binding.circleProgress.hide()
            binding.circleProgress.setProgressCompat(0, true)
            binding.imageViewNoAi.visibility = View.VISIBLE
            binding.containerCombo.visibility = View.GONE
        }
        if (isNoAi.not()) {
            // Example: the label shows "3" and currentCombo is 4, so 3 < 4 pulses the combo and
            // writes "4"; if currentCombo drops to 0 the container hides and the label resets to
            // "0"; a lower nonzero combo leaves the label unchanged.
            val isWithinLimit = isWithinLimit(q)
            val combo = q.currentCombo
            if (isWithinLimit) {
                binding.containerCombo.visibility = View.VISIBLE
                binding.textViewCombo.text = combo.toString()
                binding.containerCombo.animate()
                    .setDuration(500)
                    .setInterpolator(CycleInterpolator(-1F))
                    .scaleX(1.3f)
                    .scaleY(1.3f)
                    .withEndAction(ScaleResetRunnable(this, 2))
                    .start()
            } else if (combo == 0) {
                binding.containerCombo.visibility = View.GONE
                binding.textViewCombo.text = "0"
            }
            val num = q.exerciseCount
            val score = q.exerciseScore
            val prev = exerciseViewModel.progressIndex

            // thresholdPassed values 1, 2 and 3 pick a sound and any other value plays nothing; a
            // sound already playing is paused and rewound so it restarts from the beginning at the
            // feedback volume.
            feedbackController?.let { feedback ->
                when (q.thresholdPassed) {
                    1 -> feedback.poseInitSound
                    2 -> feedback.goodThreshSound
                    3 -> feedback.badThreshSound
                    else -> null
                }?.apply {
                    if (isPlaying) {
                        pause()
                        seekTo(0)
                    }
                    setVolume(feedback.volume, feedback.volume)
                    start()
                }
            }

            // A new rep is a count above progressIndex with a nonzero score: prev 4 and num 5
            // pulse the count, play the reaction for the score and, for non-guide exercises,
            // register a point; another result with count 5 does nothing because progressIndex is
            // then 5.
            if (prev < num && score != 0) {
                binding.containerCount.animate()
                    .scaleX(1.25f)
                    .scaleY(1.25f)
                    .setDuration(500)
                    .setInterpolator(CycleInterpolator(-1F))
                    .withStartAction(ScaleResetRunnable(this, 0))
                    .withEndAction(ScaleResetRunnable(this, 1))
                    .start()
                feedbackController?.playReaction(score)
                if (q.isGuideExercise.not()) {
                    exerciseViewModel.result2?.registerPoint(q, isWithinLimit)
                }
            }
            exerciseViewModel.progressIndex = num
            // Counts above goalCount show the count_max string at a smaller text size; which
            // dimension of each pair is used depends on i0_2.d(context).
            if (num > q.goalCount) {
                binding.buttonCount.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    this.resources.getDimension(
                        if (i0_2.d(context))
                            R.dimen.text_size_39 else R.dimen.text_size_20))
                binding.buttonCount.text = context.getString(R.string.count_max)
            } else {
                binding.buttonCount.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    this.resources.getDimension(
                        if (i0_2.d(context))
                            R.dimen.text_size_54 else R.dimen.text_size_28
                    ))
                binding.buttonCount.text = num.toString()
            }
            val goalCount = q.goalCount
            // The ring fill is the count as a percentage of the goal, truncated: 7 of 10 gives 70,
            // and a goal of 0 gives 0 instead of dividing by zero.
            val percentage = if (goalCount == 0) 0 else (q.exerciseCount.toDouble() / q.goalCount) * 100
            binding.circleProgress.setProgressCompat(percentage.toInt(), true)
        }
        // Ordinals 0 and 2 point left, 1 and 3 point right.
        when (q.orientation.ordinal) {
            // Each arm shows one arrow and hides the other; ordinals outside 0 to 3 hide the whole
            // direction container.
            0, 2 -> {
                binding.containerDirectionLeft.visibility = View.VISIBLE
                binding.containerDirectionRight.visibility = View.GONE
                binding.containerDirection.visibility = View.VISIBLE
            }
            1, 3 -> {
                binding.containerDirectionLeft.visibility = View.GONE
                binding.containerDirectionRight.visibility = View.VISIBLE
                binding.containerDirection.visibility = View.VISIBLE
            }
            else -> binding.containerDirection.visibility = View.GONE
        }
    }

    // True when the shown combo is lower than the current one.
    fun isWithinLimit(q:ExerciseResult) = binding.textViewCombo.text.run {
        // Empty label text counts as combo 0, so the first positive combo after a clear is always
        // within the limit.
        if (isEmpty()) 0 else binding.textViewCombo.text.toString().toInt()
    } < q.currentCombo
}
