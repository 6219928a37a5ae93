/*
 * Fills the shared PagerViewModel's subtitle, hint and name texts from an exercise group and set,
 * or with rest wording. It then shows itself for three seconds before hiding and reporting through
 * timeEndedListener. The texts reach the layout only through the view model, which init hands to
 * the binding. showRestMessage reuses the currentLabel that setGuideViewMessages last stored, so
 * it shows the label of the most recent set passed in. A manual hide cancels the timer, so the
 * completion callback fires only when the three seconds run out.
 */
package com.rentero.mobile.presentation.view.view

import base.BaseActivity
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.rentero.exercitetv.R
import base.BaseCustomView
import app.binding.ResultBindingBase
import app.guide.Callback2
import app.pose2.ExerciseGroup
import app.pose2.ExerciseSet
import app.viewmodel.PagerViewModel

/**
 * 운동 시작 / 휴식 안내 문구를 표시하고, 표시 후 3 초가 지나면 스스로 숨는 View.
 */
class HospitalGuideView(
    context: Context,
    attrs: AttributeSet?,
) : BaseCustomView(context, attrs) {
    /** 표시 종료 콜백 */
    var timeEndedListener: Callback2? = null

    /** 현재 동작 중인 타이머 */
    private var timer: CountDownTimer? = null

    private val viewModelLazy = lazy { ViewModelProvider(context as BaseActivity)[PagerViewModel::class.java] }

    private val viewModel: PagerViewModel
        get() = viewModelLazy.value as PagerViewModel

    /** view_count_down.xml 바인딩 */
    lateinit var binding: ResultBindingBase

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil
                .inflate<ResultBindingBase>(layoutInflater, R.layout.view_count_down, this, true)
                .apply {
                    // The qualified this distinguishes the view's view model from the binding's
                    // property of the same name.
                    this.viewModel = this@HospitalGuideView.viewModel
                }
        binding.setLifecycleOwner(context as BaseActivity)
    }

    /**
     * 휴식 안내 문구로 바꾼다.
     */
    fun showRestMessage() {
        viewModel.subtitleText.setValue(viewModel.getString(R.string.hospital_exercise_rest))
        // The label comes from the last setGuideViewMessages call.
        viewModel.nameText.setValue(viewModel.currentLabel + " " + viewModel.getString(R.string.hospital_rest_finished))
    }

    /* -------------------- 메시지 갱신 -------------------- */

    /**
     * 현재 (그룹, 세트) 쌍으로 안내 문구를 갱신한다.
     */
    fun setGuideViewMessages(currentExerciseGroupAndSet: Pair<ExerciseGroup, ExerciseSet>) {
        val group: ExerciseGroup = currentExerciseGroupAndSet.first
        val set: ExerciseSet = currentExerciseGroupAndSet.second
        val exercise = group.exercise
        // The exercise's Korean name is preferred as the title, and the group name is used only
        // when it is null.
        val title = exercise.nameKr ?: group.name

        viewModel.currentLabel =
            (viewModel.indexOf(set, group).toString() +
                viewModel.getString(R.string.hospital_exercise_set))

        val setIndicator =
            viewModel.getString(R.string.hospital_exercise_total) + " " +
                group.exerciseSets.size + viewModel.getString(R.string.hospital_exercise_set)
        val setsAndReps =
            set.goalReps
                .toString() + viewModel.getString(R.string.hospital_exercise_count)

        // 첫 세트면 "시작", 이후 세트면 "다음 시작" 문구
        if (set.id == 0) {
            // Only a set whose id is 0 gets the first-start subtitle; every other id gets the
            // next-start wording.
            viewModel.subtitleText.setValue(
                viewModel.getString(R.string.hospital_exercise_start),
            )
        } else {
            viewModel.subtitleText.setValue(
                viewModel.getString(R.string.hospital_exercise_start_next),
            )
        }

        viewModel.hintText.setValue(title)
        // The name line is assembled as label, space, goalReps with the count suffix, then the
        // total-sets indicator in parentheses. For example, goalReps 10 in a group of 3 sets
        // yields the label, "10" plus the count suffix, and "(" plus the total prefix, " 3" and
        // the set suffix plus ")".
        viewModel.nameText.setValue(viewModel.currentLabel + " " + setsAndReps + " (" + setIndicator + ")")
    }

    /* -------------------- 보이기/숨기기 -------------------- */

    /**
     * 가운데 문구만 보이게 하고 View 를 표시한 뒤 3 초 타이머를 시작한다.
     */
    fun show() {
        // Only the middle section of the layout is shown; the first and last sections are
        // collapsed.
        viewModel.visibilityLast.setValue(View.GONE)
        viewModel.visibilityFirst.setValue(View.GONE)
        viewModel.visibilityMid.setValue(View.VISIBLE)

        this.setVisibility(View.VISIBLE)

        // The timer runs 3000 ms with 1000 ms ticks, and onTick is empty, so only onFinish has any
        // effect.
        timer?.cancel()
        timer = TimeoutTimer(3000L)
        timer?.start()
    }

    /**
     * 타이머를 취소하고 View 를 숨긴다.
     */
    fun hide() {
        // Cancelling before clearing the field stops a pending onFinish, so a manual hide never
        // calls timeEndedListener.
        timer?.cancel()
        timer = null
        this.setVisibility(View.GONE)
    }

    inner class TimeoutTimer(
        timeout: Long,
    ) : CountDownTimer(timeout, 1000L) {
        override fun onFinish() {
            // The listener is notified before the view hides itself, and hide then cancels this
            // already finished timer.
            timeEndedListener?.onCompleted()
            this@HospitalGuideView.hide()
        }

        override fun onTick(millisUntilFinished: Long) {}
    }
}
