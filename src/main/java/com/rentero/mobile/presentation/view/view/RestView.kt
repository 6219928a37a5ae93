/*
 * Counts down the rest between sets and shows the title of the next exercise. Each tick writes the
 * remaining seconds into the shared PagerViewModel's currentPage. show reads currentPage as its
 * starting number of seconds, so the caller sets it beforehand. onFinish resets currentPage to -1,
 * so a later show without a new value starts from 10. hide cancels the timer, so the completion
 * callback fires only when the countdown runs out.
 */
package com.rentero.mobile.presentation.view.view

import base.BaseActivity
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.rentero.exercitetv.R
import base.BaseCustomView
import app.binding.TitleBinding2
import app.guide.Callback2
import app.pose2.ExerciseGroup
import app.pose2.ExerciseSet
import app.viewmodel.PagerViewModel

/**
 * 세트 사이 휴식 카운트다운과 다음 운동 안내를 표시하는 View.
 */
class RestView(
    context: Context,
    attrs: AttributeSet?,
) : BaseCustomView(context, attrs) {
    /** 카운트다운 타이머 */
    private var timer: CountDownTimer? = null

    /** 카운트다운 완료 콜백 */
    var timeEndedListener: Callback2? = null

    private val viewModelLazy = lazy { ViewModelProvider(context as BaseActivity)[PagerViewModel::class.java] }

    private val viewModel: PagerViewModel
        get() = viewModelLazy.value as PagerViewModel

    /** view_rest.xml 바인딩 */
    lateinit var binding: TitleBinding2

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil
                .inflate<TitleBinding2>(layoutInflater, R.layout.view_rest, this, true)
                .apply {
                    this.viewModel = this@RestView.viewModel
                }
        binding.setLifecycleOwner(context as BaseActivity)
    }

    /**
     * 다음 운동 안내 문구를 "<운동 이름> · <세트 라벨>" 형태로 갱신한다.
     * 운동 이름은 운동의 한국어 이름, 없으면 그룹 이름.
     */
    fun setTextNextExercise(currentExerciseGroupAndSet: Pair<ExerciseGroup, ExerciseSet>) {
        val group: ExerciseGroup = currentExerciseGroupAndSet.first
        val set: ExerciseSet = currentExerciseGroupAndSet.second
        val exercise = group.exercise
        val nextTitle = exercise.nameKr ?: group.name

        // Example: a Korean name of "Squat" yields "Squat · " followed by the index text and the set
        // suffix.
        viewModel.titleText.setValue(
            "$nextTitle · ${viewModel.indexOf(set, group).toString() + viewModel.getString(R.string.hospital_exercise_set)}",
        )
    }

    /**
     * View 를 표시하고 카운트다운을 시작한다.
     * 남은 초는 매초 viewModel 에 전달되고, 끝나면 콜백 호출 후 숨기고 -1 로 되돌린다.
     * currentPage 가 음수면 10 초로 시작한다.
     */
    fun show() {
        this.setVisibility(VISIBLE)

        // Example: currentPage 5 gives 5 seconds, 0 gives 0 seconds, and -1 falls back to 10.
        val timeoutSeconds: Long =
            viewModel.currentPage.takeIf { it >= 0 }?.toLong() ?: 10
        timer?.cancel()
        timer =
            object : CountDownTimer((timeoutSeconds + 1) * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so a tick with 5999 ms left reports 5.
                    val seconds = millisUntilFinished / 1000
                    viewModel.setCurrentPage(seconds.toInt())
                }

                override fun onFinish() {
                    timeEndedListener?.onCompleted()
                    this@RestView.hide()

                    // Reset to -1 after hiding, which makes the next show fall back to 10 seconds
                    // unless currentPage is set again.
                    viewModel.setCurrentPage(-1)
                }
            }
        timer?.start()
    }

    /**
     * 카운트다운을 취소하고 View 를 숨긴다.
     */
    fun hide() {
        // Cancelling stops onFinish from running, so the callback and the reset to -1 are skipped
        // on a manual hide.
        timer?.cancel()
        timer = null
        this.setVisibility(GONE)
    }
}
