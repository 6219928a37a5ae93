/*
 * Shows one circle per set of the current exercise group, colored by its position relative to the
 * view model's current index, plus a repetition count updated from incoming exercise results. The
 * activity's ExerciseViewModel is looked up lazily through a ViewModelProvider.
 * Attaching creates the adapter, the horizontal layout manager and the reaction helper. Every
 * layout pass then rebuilds the circle list, so onLayout relies on attach having set
 * exerciseSetAdapter. onCountChanged compares the number already on screen with the new count to
 * decide whether to animate and record.
 */
package com.rentero.mobile.presentation.view.view

import base.BaseActivity
import adapter.ExerciseSetAdapter
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.rentero.exercitetv.R
import base.BaseCustomView
import app.binding.ExerciseSetBinding
import app.device.ReactionFeedback
import app.pose2.ExerciseResult
import app.viewmodel.ExerciseViewModel

/**
 * 세트 진행 동그라미 인디케이터와 운동 횟수를 표시하는 View.
 */
class HospitalExerciseCountView(
    context: Context,
    attrs: AttributeSet?,
) : BaseCustomView(context, attrs) {
    /** 가로 방향 RecyclerView 매니저 */
    lateinit var horizontalManager: LinearLayoutManager

    /** 동그라미 인디케이터 어댑터 */
    lateinit var exerciseSetAdapter: ExerciseSetAdapter

    /**
     * 횟수 증가 시 반응 애니메이션 도구 ([ReactionFeedback]).
     * onAttachedToWindow 이전엔 null.
     */
    var animationHelper: ReactionFeedback? = null

    /**
     * Kotlin's default lazy is synchronized, so the initializer runs at most once per view
     * instance.
     */
    private val viewModelLazy = lazy { ViewModelProvider(context as BaseActivity)[ExerciseViewModel::class.java] }

    /**
     * Casts on every read and throws ClassCastException if the initializer yields anything other
     * than an ExerciseViewModel.
     */
    private val hospitalViewModel: ExerciseViewModel
        get() = viewModelLazy.value as ExerciseViewModel

    /** view_hospital_exercise_count.xml 바인딩 */
    lateinit var binding: ExerciseSetBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil
                .inflate<ExerciseSetBinding>(layoutInflater, R.layout.view_hospital_exercise_count, this, true)
                .apply {
                    // Reading hospitalViewModel here forces the lazy value during construction,
                    // before the view is attached.
                    viewModel = hospitalViewModel
                }

        // Throws ClassCastException unless the context is a BaseActivity.
        binding.setLifecycleOwner(context as BaseActivity)
    }

    /**
     * 화면에 붙는 순간 — 어댑터, 가로 LayoutManager, 반응 애니메이션 도구를 만들고 RecyclerView 에 연결.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Each attach builds a new adapter and manager, so after re-attaching the circle list
        // stays empty until the next layout pass fills it.
        exerciseSetAdapter = ExerciseSetAdapter(context)

        horizontalManager =
            LinearLayoutManager(context)
                .apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }

        // The reaction helper draws into binding.imageViewAnimation; before the first attach it is
        // null and onCountChanged skips the reaction.
        animationHelper = ReactionFeedback(context, binding.imageViewAnimation)

        binding.circleRecycler.apply {
            layoutManager = horizontalManager
            adapter = exerciseSetAdapter
        }
    }

    /**
     * 레이아웃 때마다 세트 인디케이터를 다시 만든다.
     * 이전 세트 = hospital_primary_2, 현재 세트 = hospital_white, 남은 세트 = hospital_gray_05.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Example: with 4 sets and currentIndex 1, the circles are completed, current, next, next.
        // An index of 4 or more marks all of them completed, and a negative index marks all of
        // them next.
        val currentIndex = hospitalViewModel.currentExerciseIndex
        val size =
            hospitalViewModel.currentExerciseGroupAndSet.first.exerciseSets.size

        val resultImages = mutableListOf<Drawable>().apply {
            // Colors and shapes are resolved through the adapter's context, so a layout pass
            // before attach throws UninitializedPropertyAccessException on exerciseSetAdapter.
            val primaryColor =
                ContextCompat.getColor(exerciseSetAdapter.context, R.color.hospital_primary_2)
            val whiteColor =
                ContextCompat.getColor(exerciseSetAdapter.context, R.color.hospital_white)
            val grayColor =
                ContextCompat.getColor(exerciseSetAdapter.context, R.color.hospital_gray_05)

            val nextDrawable = (ContextCompat.getDrawable(exerciseSetAdapter.context, R.drawable.shape_circle)?.mutate() as GradientDrawable)
            val completedDrawable = (ContextCompat.getDrawable(exerciseSetAdapter.context,
                R.drawable.shape_circle
            )?.mutate() as GradientDrawable)
            val currentDrawable = (ContextCompat.getDrawable(exerciseSetAdapter.context,
                R.drawable.shape_circle
            )?.mutate() as GradientDrawable)

            // Each category adds one Drawable instance at every position it covers, so all
            // completed circles share a single object, as do all next circles.
            nextDrawable.setColor(grayColor)
            completedDrawable.setColor(primaryColor)
            currentDrawable.setColor(whiteColor)

            (0..<size).forEach {
                when {
                    it < currentIndex -> add(completedDrawable)
                    it == currentIndex -> add(currentDrawable)
                    else -> add(nextDrawable)
                }
            }
        }

        // The whole list is swapped and the adapter fully refreshed on every layout pass, whether
        // or not the index or size changed.
        exerciseSetAdapter.drawables = resultImages
        exerciseSetAdapter.notifyDataSetChanged()
    }

    /**
     * 운동 결과가 들어올 때마다 호출 — 횟수 텍스트를 갱신한다.
     * 표시된 횟수보다 늘었고 점수가 0 이 아니면 반응 애니메이션을 재생하고,
     * 가이드 운동이 아니면 결과를 기록한다.
     */
    fun onCountChanged(exerciseResult: ExerciseResult) {
        val isGuideExercise = exerciseResult.isGuideExercise
        when (exerciseResult.detectionType) {
            // A detection of 0 ignores the result entirely and leaves the count text unchanged.
            0 -> Unit
            else -> {
                // The previous count is read back from the displayed text. Blank text counts as 0,
                // and non-numeric text makes toInt throw NumberFormatException.
                val currentCount =
                    binding.countSlashText.text.toString().let { if (it.isBlank()) 0 else it.toInt() }
                val currentScore = exerciseResult.exerciseScore

                // Example: with 3 on screen, a result of count 4 and score 80 plays the reaction
                // and records the result. Repeating count 4 does neither, and a score of 0 also
                // skips both, although the text is still rewritten.
                if (currentCount < exerciseResult.exerciseCount && currentScore != 0) {
                    animationHelper?.playReaction(currentScore)

                    if (!isGuideExercise) {
                        // Guide exercises are never recorded, and a null exerciseSession skips
                        // recording silently.
                        hospitalViewModel.exerciseSession?.recordResult(exerciseResult, false)
                    }
                }

                // Any nonzero detection rewrites the text, even when the new count is lower than
                // the one shown.
                binding.countSlashText.setText(exerciseResult.exerciseCount.toString())
            }
        }
    }
}
