/*
 * Runs an on-screen seconds countdown after an exercise and publishes each remaining second to the
 * activity-scoped PagerViewModel as its current page, which the bound layout displays.
 * showCountDown sets the subtitle and section visibility, then starts a one-second TickTimer. When
 * the timer finishes, a completed exercise with a next guide chains into a second countdown;
 * otherwise the listener fires and hideCountDown resets the page to -1.
 */
package com.rentero.mobile.presentation.view.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import screen.FullscreenActivity
import base.BaseCustomView
import com.rentero.exercitetv.R
import app.binding.ResultBindingBase
import app.guide.Callback2
import app.viewmodel.PagerViewModel

class CountDownView(context: Context, attrs: AttributeSet?) : BaseCustomView(context, attrs) {

    /**
     * Ticks once per second, and onTick writes the remaining milliseconds divided down to whole
     * seconds as the page.
     */
    private inner class TickTimer(millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
        override fun onTick(time: Long) {
            val timeLeft = time / 1000
            viewModel.setCurrentPage(timeLeft.toInt())
        }

        override fun onFinish() {
            // Chaining example: showCountDown(true, true) ends here, sets the page to -1 and
            // restarts as (false, true), so the second run falls back to three seconds. That run
            // ends in the else branch, where hideCountDown leaves the page untouched.
            if (exerciseCompleted && nextGuideEnabled) {
                viewModel.setCurrentPage(-1)
                showCountDown(false, true)
            } else {
                timeEndedListener?.onCompleted()
                hideCountDown()
            }
        }
    }

    private val viewModel: PagerViewModel by lazy {
        ViewModelProvider(this.context as FullscreenActivity)[PagerViewModel::class.java]
    }
    private var nextGuideEnabled = false
    private var exerciseCompleted = false
    private var timer: CountDownTimer? = null
    var timeEndedListener: Callback2? = null
    private lateinit var binding: ResultBindingBase

    init {
        binding = ResultBindingBase.inflate(LayoutInflater.from(context), this, true)
        binding.viewModel = viewModel
        binding.lifecycleOwner = context as FullscreenActivity
    }

    fun showCountDown(completed: Boolean, nextGuide: Boolean) {
        exerciseCompleted = completed
        nextGuideEnabled = nextGuide
        if (!exerciseCompleted && nextGuide) {
            viewModel.subtitleText.setValue(viewModel.getString(R.string.hospital_exercise_finished))
            viewModel.visibilityFirst.setValue(View.VISIBLE)
        } else {
            viewModel.subtitleText.setValue(viewModel.getString(R.string.hospital_exercise_finished_next_guide))
            viewModel.visibilityFirst.setValue(View.GONE)
        }
        viewModel.visibilityMid.setValue(View.GONE)
        viewModel.visibilityLast.setValue(View.VISIBLE)
        visibility = View.VISIBLE
        val currentSeconds = viewModel.currentPage.toLong()
        // a negative value falls back to a three second countdown
        val seconds = if (currentSeconds >= 0) currentSeconds else 3L
        // One extra second on top of the shown count: 3 seconds gives a 4000 ms timer.
        timer?.cancel()
        timer = TickTimer((seconds + 1) * 1000)
        timer!!.start()
    }

    fun hideCountDown() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        visibility = View.GONE
        if (nextGuideEnabled && !exerciseCompleted) {
            return
        }
        viewModel.setCurrentPage(-1)
    }
}
