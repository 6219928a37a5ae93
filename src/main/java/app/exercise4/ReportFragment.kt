/*
 * Shows an exercise report by binding the passed Report to an ExerciseSummaryViewModel and loading
 * its workout session by id. Two ring charts, completion and accuracy, are painted into bitmaps
 * and set on image views. Because a view's size is unknown until layout, each chart is drawn at
 * once and again from a layout listener. Click streams and view-model events are subscribed in
 * onViewCreated and kept in compositeDisposable, and the layout listeners are removed in
 * onDestroyView.
 */
package app.exercise4

import analytics.AnalyticsEvent
import analytics.AnalyticsLogger
import analytics.RingRenderer
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.View.OnLayoutChangeListener
import androidx.core.content.ContextCompat
import app.base.BaseFragment
import app.binding.GuideContentBinding
import app.viewmodel.ExerciseSummaryViewModel
import app.exercise.report.Report
import com.rentero.exercitetv.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReportFragment : BaseFragment() {

    /**
     * Set in onCreateView; the draw methods and listeners read it, so they must not run before
     * that.
     */
    lateinit var binding: GuideContentBinding
    val viewModel by viewModel<ExerciseSummaryViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GuideContentBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // Lets LiveData expressions in the layout update while the fragment is alive.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments nothing is bound and no session is loaded, so the charts draw with
        // their 0 defaults; the cast fails if KEY_REPORT is absent or not a Report.
        arguments?.let {
            val item = it.getSerializable("KEY_REPORT") as Report
            viewModel.lastSessionId = item.userExerciseResultGroupId
            viewModel.bindReport(item)
            // The session loads only when the result-group id is non-null; results and errors go
            // to the view model, and the subscription lives in the view model's disposables, not
            // the fragment's.
            item.userExerciseResultGroupId?.toLong()?.let { id ->
                // Scheduler taken as the app's build uses it
                viewModel.exerciseResultGroupUseCase.fetchById(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(viewModel::onWorkoutSessionLoaded, viewModel::onWorkoutSessionError)
                    .addTo(viewModel.disposables)
            }
        }
        // Covers views that already have a size; if not, the size check skips drawing and the
        // listener added next draws after layout.
        drawCompletionChart()
        binding.imageViewGuideTime.addOnLayoutChangeListener(completionChartLayoutListener)
        drawAccuracyChart()
        binding.imageViewGuideStart.addOnLayoutChangeListener(accuracyChartLayoutListener)
        // Click subscriptions are held in the fragment's compositeDisposable, and any stream error
        // is shown as a toast.
        binding.imageViewClose.clicks().subscribe(::backToHome, ::showErrorToast).addTo(
            compositeDisposable
        )
        binding.containerButtonShare.clicks().subscribe(::onClickShareResult, ::showErrorToast)
            .addTo(compositeDisposable)

        binding.containerButtonSeeMore.clicks().subscribe(::onClickExerciseSummary, ::showErrorToast)
            .addTo(compositeDisposable)
        // Switched to the main thread because setClickableSeeMore changes view state.
        viewModel.uiEvents.observeOn(AndroidSchedulers.mainThread())
            .subscribe(::setClickableSeeMore, ::showErrorToast).addTo(compositeDisposable)
        // A completion change redraws the completion chart and each accuracy change the accuracy
        // chart.
        viewModel.completionRate.observe(viewLifecycleOwner) { drawCompletionChart() }
        viewModel.accuracyGood.observe(viewLifecycleOwner, ::setAccuracyGoodQualityText)
        viewModel.accuracyMedium.observe(viewLifecycleOwner, ::setAccuracyMediumQualityText)
        viewModel.accuracyPoor.observe(viewLifecycleOwner, ::setAccuracyPoorQualityText)
        AnalyticsLogger.INSTANCE.logEvent(requireContext(), AnalyticsEvent.NT_REPORT_PAGE_LOAD, null)

    }

    /**
     * The listeners are removed before super so binding still reaches the views.
     */
    override fun onDestroyView() {
        binding.imageViewGuideTime.removeOnLayoutChangeListener(completionChartLayoutListener)
        binding.imageViewGuideStart.removeOnLayoutChangeListener(accuracyChartLayoutListener)
        super.onDestroyView()
    }

    /**
     * Ignores the layout coordinates and redraws on every layout change, including resizes.
     */
    val completionChartLayoutListener =
        OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> drawCompletionChart() }

    /**
     * Each call makes a new view-sized bitmap, draws a full background ring, then a masked ring
     * scaled by the completion rate. Both strokes match: for width 200, 200 / 2 * 0.18 = 18 and
     * 200 * 0.09 = 18.
     */
    fun drawCompletionChart() {
        // Skips drawing when the fragment is detached and has no context.
        context?.let {
            // Before layout the width or height is 0, and a bitmap cannot be created with that
            // size.
            if (binding.imageViewGuideTime.width > INITIAL_INDEX && binding.imageViewGuideTime.height > INITIAL_INDEX) {
                // A null rate is drawn as 0.
                val progress = viewModel.completionRate.value?.toFloat() ?: 0F
                val bitmap = Bitmap.createBitmap(
                    binding.imageViewGuideTime.width, binding.imageViewGuideTime.height, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)

                RingRenderer.drawRing(
                    canvas, binding.imageViewGuideTime.width,
                    1.0f, ContextCompat.getColor(requireContext(), R.color.report_progress_background),
                    binding.imageViewGuideTime.width / 2.0f * 0.18f
                )
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.vector_completion_progress
                )?.let { drawable ->
                    RingRenderer.drawMaskedRing(
                        canvas, binding.imageViewGuideTime.width,
                        progress, drawable,
                        binding.imageViewGuideTime.width * 0.09f
                    )
                }


                binding.imageViewGuideTime.setImageBitmap(bitmap)
            }
        }
    }

    val accuracyChartLayoutListener =
        OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> drawAccuracyChart() }

    /**
     * Uses the same bitmap and stroke steps as drawCompletionChart, with three masked rings on one
     * canvas. Poor uses the not_bad drawable, medium uses good, and good uses perfect. Later rings
     * are drawn over earlier ones where they overlap.
     */
    fun drawAccuracyChart() {
        context?.let {
            if (binding.imageViewGuideStart.width > INITIAL_INDEX && binding.imageViewGuideStart.height > INITIAL_INDEX) {
                // Null values are drawn as 0.
                val accuracyGoodValue = viewModel.accuracyGood.value?.toFloat() ?: 0F
                val accuracyMediumValue = viewModel.accuracyMedium.value?.toFloat() ?: 0F
                val accuracyPoorValue = viewModel.accuracyPoor.value?.toFloat() ?: 0F
                val bitmap = Bitmap.createBitmap(
                    binding.imageViewGuideStart.width, binding.imageViewGuideStart.height, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)

                RingRenderer.drawRing(
                    canvas, binding.imageViewGuideStart.width,
                    1.0f, ContextCompat.getColor(requireContext(), R.color.report_progress_background),
                    binding.imageViewGuideStart.width / 2.0f * 0.18f
                )

                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.vector_accuracy_progress_not_bad
                )?.let { drawable ->
                    RingRenderer.drawMaskedRing(
                        canvas, binding.imageViewGuideStart.width,
                        accuracyPoorValue, drawable,
                        binding.imageViewGuideStart.width * 0.09f
                    )
                }

                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.vector_accuracy_progress_good
                )?.let { drawable ->
                    RingRenderer.drawMaskedRing(
                        canvas, binding.imageViewGuideStart.width,
                        accuracyMediumValue, drawable,
                        binding.imageViewGuideStart.width * 0.09f
                    )
                }

                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.vector_accuracy_progress_perfect
                )?.let { drawable ->
                    RingRenderer.drawMaskedRing(
                        canvas, binding.imageViewGuideStart.width,
                        accuracyGoodValue, drawable,
                        binding.imageViewGuideStart.width * 0.09f
                    )
                }

                binding.imageViewGuideStart.setImageBitmap(bitmap)
            }
        }
    }

    fun backToHome(unit: Unit) {
        ReportCloseAction(this).invoke(unit)
    }

    fun showErrorToast(throwable: Throwable) {
        ReportErrorToast(this).invoke(throwable)
    }

    fun onClickShareResult(unit: Unit) {
        ShareResultAction(this).a(unit)
    }

    fun onClickExerciseSummary(unit: Unit) {
        ResultSeeMoreAction(this).a(unit)
    }

    /**
     * The see-more button takes clicks only while the saved session can be loaded.
     */
    fun setClickableSeeMore(clickable: Boolean) {
        binding.containerButtonSeeMore.isClickable = clickable
    }

    fun setAccuracyGoodQualityText(value: Float?) {
        ResultSecondAction(this).a(value)
    }

    fun setAccuracyMediumQualityText(value: Float?) {
        ResultThirdAction(this).a(value)
    }

    fun setAccuracyPoorQualityText(value: Float?) {
        ResultFourthAction(this).a(value)
    }

    companion object {
        /**
         * Used as the exclusive lower bound for view width and height before a chart is drawn.
         */
        const val INITIAL_INDEX = 0
    }
}
