/*
 * Builds a square share image of exercise results, for either one workout result group or one
 * calendar day, and lets the user cycle through template layouts before sharing or saving it.
 * onCreate reads the intent extras, picks the share type and template list, wires the click
 * streams, then asks the view model to load data. Loaded data arrives through sharedResult, is
 * kept on the container's tag, and the first template is created by reflection in addTemplateView.
 * The previous and next buttons reuse that tag to swap in neighbouring templates, wrapping at
 * either end. Share and save first request the storage permission and pass the container view to
 * ImageSharer only after it is granted.
 */
package com.rentero.mobile.presentation.view.activity

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData

import com.rentero.exercitetv.R
import com.rentero.mobile.presentation.view.view.SnsShareTemplateDayView
import com.rentero.mobile.presentation.view.view.SnsShareTemplateDayView1
import com.rentero.mobile.presentation.view.view.SnsShareTemplateWorkoutView
import com.rentero.mobile.presentation.view.view.SnsShareTemplateWorkoutView1
import com.rentero.mobile.presentation.view.view.SnsShareTemplateWorkoutView2
import com.rentero.mobile.presentation.view.view.SnsShareTemplateWorkoutView3
import com.rentero.mobile.presentation.view.view.SnsShareTemplateWorkoutView4

import datasource.AppState
import screen.FullscreenActivity
import app.binding.ShareImageBinding
import app.device.ImageSharer
import app.exercise4.ViewLayoutChangeListener
import app.ui.sharing.FinishWithResultLambda
import network.HttpDataSource
import app.exercise.report.ExerciseResultGroup
import core.constants.StringHolder
import app.viewmodel.ShareViewModel
import app.viewmodel.ShareViewModel.ShareType
import app.guide.BaseConstraintLayout

import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import org.koin.android.ext.android.inject

import java.util.concurrent.TimeUnit

class SnsShareActivity : FullscreenActivity() {
    /**
     * Assigned in onCreate before any other use; the permission callbacks and click handlers read
     * it, so they can only run after setContentView.
     */
    private lateinit var binding: ShareImageBinding
    private val shareViewModel: ShareViewModel by inject()
    /**
     * Created on the first share or save, when the activity is already fully constructed.
     */
    val templateHelper by lazy {
        ImageSharer(this)
    }
    /**
     * A value of -1 from the intent means there is no workout group, which selects the calendar
     * path in onCreate.
     */
    private var exerciseResultGroupId: Long? = null
    /**
     * Defaults to true here, but onCreate always overwrites it and falls back to false when the
     * extra is missing.
     */
    private var fromReactNative: Boolean = true
    /**
     * A missing extra becomes an empty string, and the validation and type selection test for that
     * empty string.
     */
    private var selectedDate: String? = null
    /**
     * Its order sets the first template shown and the order of previous and next cycling; it stays
     * null if onCreate selects neither branch.
     */
    private var templateClasses: List<Class<out BaseConstraintLayout>>? = null
    private var layoutChangeListener: View.OnLayoutChangeListener? = null

    /**
     * Both launchers are registered as fields, so they exist before the activity starts. A denied
     * permission does nothing and shows no message.
     */
    private val requestSharePermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            templateHelper.shareView(binding.containerShareImage)
        }
    }

    private val requestSavePermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            templateHelper.saveToGallery(binding.containerShareImage) { saved ->
                if (saved) {
                    showSavedAlert()
                }
            }
        }
    }

    override fun isFullscreen() = false

    /**
     * Fades the overlay in over 300 ms and starts a 1000 ms main-thread timer that fades it out
     * over 300 ms and then hides it. The overlay is fully shown from about 300 ms to 1000 ms and
     * gone by about 1300 ms.
     */
    private fun showSavedAlert() {
        binding.containerSavedAlert.apply {
            this.alpha = 0.0f
            visibility = View.VISIBLE
            animate()
                .alpha(1.0f)
                .setDuration(300)
                .withEndAction { }
                .start()
        }
        Single.timer(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe { _ ->
                binding.containerSavedAlert.apply {
                    animate()
                        .alpha(0.0f)
                        .setDuration(300)
                        .withEndAction { visibility = View.INVISIBLE }
                        .start()
                }
            }
    }

    /**
     * Draws the border drawable clipped to a thin rounded-rectangle stroke and sets the result on
     * the border image view. Nothing is set while the view is unmeasured (zero width or height).
     * If the drawable is missing, a blank transparent bitmap is still set.
     */
    fun buildRoundedShareImage() {
        binding.imageViewShareImageBorder.apply {
            if (width > 0 && height > 0) {
                val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(output)

                val drawable = ContextCompat.getDrawable(this@SnsShareActivity, R.drawable.vector_share_image_container_border)
                drawable?.let { d ->
                    val cornerRadius = (5 * this@SnsShareActivity.resources.displayMetrics.density)
                    val strokeWidth = (2f * this@SnsShareActivity.resources.displayMetrics.density)

                    // Mask holding only the rounded outline stroke.
                    val roundedMask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val maskCanvas = Canvas(roundedMask)
                    val path = Path()
                    val bounds = RectF(0f, 0f, width.toFloat(), height.toFloat())
                    // A stroke is centred on its path, so insetting by half the width keeps it
                    // inside the bitmap. With a 6 px stroke the path sits 3 px in and the stroke
                    // covers 0 to 6 px.
                    val inset = 0.5f * strokeWidth
                    bounds.inset(inset, inset)
                    path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
                    val strokePaint = Paint()
                    strokePaint.isAntiAlias = true
                    // -1 is opaque white as an ARGB int; only its alpha matters for the DST_IN
                    // step below.
                    strokePaint.color = -1
                    strokePaint.style = Paint.Style.STROKE
                    strokePaint.strokeWidth = strokeWidth
                    maskCanvas.drawPath(path, strokePaint)

                    // mutate gives this drawable its own state, so changing its bounds does not
                    // affect other users of the same resource.
                    val border = d.mutate()
                    val borderBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val borderCanvas = Canvas(borderBitmap)
                    border.setBounds(0, 0, borderCanvas.width, borderCanvas.height)
                    border.draw(borderCanvas)

                    // Keep the border drawable only where the mask is drawn.
                    val masked = Bitmap.createBitmap(borderBitmap.width, borderBitmap.height, Bitmap.Config.ARGB_8888)
                    val maskedCanvas = Canvas(masked)
                    maskedCanvas.drawBitmap(borderBitmap, 0f, 0f, null)
                    val maskPaint = Paint()
                    // The mask is drawn at 1:1 with no scaling, so filtering would only soften the
                    // mask's edge alpha.
                    maskPaint.isFilterBitmap = false
                    // DST_IN keeps the border pixels already drawn, scaled by the mask's alpha.
                    // The border survives only where the rounded stroke was drawn.
                    maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                    maskedCanvas.drawBitmap(roundedMask, 0f, 0f, maskPaint)
                    maskPaint.xfermode = null

                    canvas.drawBitmap(
                        masked,
                        0f,
                        0f,
                        null
                    )
                }
                setImageBitmap(output)
            }
        }
    }

    /**
     * Replaces the container's content with the template at index, bound to tagData. Each template
     * class needs a public (Context) constructor, otherwise getConstructor throws. The casts
     * assume a single ExerciseResultGroup for EXERCISE_RESULT and a list of them for CALENDAR.
     */
    private fun addTemplateView(index: Int, tagData: Any) {
        binding.containerShareImage.removeAllViews()
        // The header's template label shows this index plus one.
        (shareViewModel.count as MutableLiveData<Int>).value = index
        templateClasses?.let {
            val templateClass = it[index]
            val constructor = templateClass.getConstructor(Context::class.java)
            val template = constructor.newInstance(this)

            when (shareViewModel.shareType) {
                ShareType.EXERCISE_RESULT -> {
                    (template as SnsShareTemplateWorkoutView).bindWorkout(tagData as ExerciseResultGroup)
                }

                // CALENDAR is only chosen in onCreate when selectedDate is non-empty, so the !!
                // holds on that path.
                ShareType.CALENDAR -> {
                    (template as SnsShareTemplateDayView).bindSummary(
                        selectedDate!!,
                        tagData as List<ExerciseResultGroup>
                    )
                }

                else -> {
                    // No-op...
                }
            }

            // ConstraintSet addresses views by id, so the new child needs one before the
            // connections below are made.
            template.id = View.generateViewId()
            // Templates are laid out at a fixed size and scaled to fit the container.
            binding.containerShareImage.addView(
                template,
                1080,
                1080
            )
            // clone copies the container's current constraints. Connecting all four sides then
            // centres the 1080 by 1080 child in the container.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.containerShareImage)
            constraintSet.connect(
                template.id,
                ConstraintSet.START,
                binding.containerShareImage.id,
                ConstraintSet.START
            )
            constraintSet.connect(
                template.id,
                ConstraintSet.END,
                binding.containerShareImage.id,
                ConstraintSet.END
            )
            constraintSet.connect(
                template.id,
                ConstraintSet.BOTTOM,
                binding.containerShareImage.id,
                ConstraintSet.BOTTOM
            )
            constraintSet.connect(
                template.id,
                ConstraintSet.TOP,
                binding.containerShareImage.id,
                ConstraintSet.TOP
            )
            constraintSet.applyTo(binding.containerShareImage)

            scaleChildrenToContainer()
        }
    }

    /**
     * Scales each measured child uniformly so its width matches the container. For example, a 720
     * px container with a 1080 px child gives a scale of about 0.667. Children with zero width are
     * not yet measured and are skipped. Scaling uses the default centre pivot, so a centred child
     * stays centred.
     */
    fun scaleChildrenToContainer() {
        binding.containerShareImage.children.forEach { child ->
            if (child.width > 0) {
                val scale = binding.containerShareImage.width
                    .toFloat() / child.width
                child.scaleX = scale
                child.scaleY = scale
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sns_share)
        binding.lifecycleOwner = this
        binding.viewModel = shareViewModel
        val intent = intent
        // The extras decide the whole flow. Missing numeric or boolean extras become -1 and false,
        // and missing strings become empty.
        fromReactNative = intent.getBooleanExtra("KEY_FROM_REACT_NATIVE", false)
        val apiUrl = intent.getStringExtra("KEY_API_URL") ?: ""
        val token = intent.getStringExtra("KEY_TOKEN") ?: ""
        exerciseResultGroupId = intent.getLongExtra("KEY_USER_EXERCISE_RESULT_GROUP_ID", -1)
        selectedDate = intent.getStringExtra("KEY_SELECTED_DATE") ?: ""

        // A call with fromReactNative set needs both an API URL and a token, plus either a group
        // id or a date. Any other call needs a group id. For example, fromReactNative with a token
        // but an empty URL is rejected.
        when {
            (fromReactNative && ((apiUrl == "") || (token == ""))) ||
                    (!fromReactNative && (exerciseResultGroupId == -1L)) ||
                    (fromReactNative && (exerciseResultGroupId == -1L) && (selectedDate == "")) -> {
                Toast.makeText(
                    this,
                    getString(R.string.data_exception),
                    Toast.LENGTH_SHORT
                ).show()
                // The return stops onCreate here, so no views are wired and no request is made
                // with rejected input.
                finish()
                return
            }

            else -> {
                // The token and both endpoints are set before share() is called at the end of
                // onCreate.
                if (fromReactNative) {
                    StringHolder.value = token
                    AppState.tokenHttpDataSource = HttpDataSource(
                        apiUrl,
                        false
                    )
                    AppState.httpDataSource = HttpDataSource(
                        apiUrl,
                        false
                    )
                }

                // A group id takes priority: when both an id and a date are given, the workout
                // templates are used.
                when (exerciseResultGroupId) {
                    -1L -> {
                        if (selectedDate != "") {
                            templateClasses = dayTemplateClasses
                            shareViewModel.shareType = ShareType.CALENDAR
                        }
                    }

                    else -> {
                        templateClasses = workoutTemplateClasses
                        shareViewModel.shareType = ShareType.EXERCISE_RESULT
                    }
                }
            }
        }

        // Clips the scaled template to the container's outline, for example its rounded background
        // shape.
        binding.containerShareImage.clipToOutline = true

        // Hide template navigation when there is only one template.
        if (templateClasses!!.size < 2) {
            binding.containerHeader.visibility = View.INVISIBLE

            val shareImageLayoutParams = binding.containerShareImage.layoutParams as ViewGroup.MarginLayoutParams
            // At density 2.625, 64 dp becomes 168 px.
            shareImageLayoutParams.bottomMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                64f,
                resources.displayMetrics
            ).toInt()
            binding.containerShareImage.layoutParams = shareImageLayoutParams
        }

        scaleChildrenToContainer()

        buildRoundedShareImage()
        // The instance is kept in a field so onDestroy removes exactly the same listener.
        layoutChangeListener = ViewLayoutChangeListener(this)
        binding.containerShareImage.addOnLayoutChangeListener(layoutChangeListener)

        // Attach rx handlers.
        binding.imageViewBack.clicks().subscribe(
            {
                finish()
            }, {
                // No-op...
            })
            .addTo(disposables)
        // Close also ends the exercise screen that opened this one (KEY_FINISH_NATIVE_SCREEN).
        binding.imageViewClose.clicks().subscribe(
            {
                FinishWithResultLambda(this).a(it)
            }, {
                // No-op...
            })
            .addTo(disposables)
        // Finds the current template's position by class and moves back one, wrapping from the
        // first to the last; with four templates, 0 goes to 3. The handler does nothing until a
        // template and its tag data exist.
        binding.imageViewPrevTemplate.clicks().subscribe(
            {
                templateClasses?.let { t ->
                    val current = binding.containerShareImage.getChildAt(0) ?: return@let
                    val data = binding.containerShareImage.tag ?: return@let
                    val index = t.indexOfFirst { it.isInstance(current) }
                    val nextIndex = when (index - 1) {
                        -1 -> t.size - 1
                        else -> index - 1
                    }
                    addTemplateView(nextIndex, data)
                }
            }, {
                // No-op...
            })
            .addTo(disposables)
        // Moves forward one and wraps from the last to the first; with four templates, 3 goes to
        // 0.
        binding.imageViewNextTemplate.clicks().subscribe(
            {
                templateClasses?.let { t ->
                    val current = binding.containerShareImage.getChildAt(0) ?: return@let
                    val data = binding.containerShareImage.tag ?: return@let
                    val index = t.indexOfFirst { it.isInstance(current) }
                    val nextIndex = when (index + 1) {
                        t.size -> 0
                        else -> index + 1
                    }
                    addTemplateView(nextIndex, data)
                }
            }, {
                // No-op...
            })
            .addTo(disposables)
        binding.containerButtonShare.clicks().subscribe(
            {
                // The image is handed to ImageSharer only from the permission callback, never
                // directly from the click.
                requestSharePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }, {
                // No-op...
            })
            .addTo(disposables)
        binding.containerButtonSave.clicks().subscribe(
            {
                requestSavePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }, {
                // No-op...
            })
            .addTo(disposables)
        observeMessages(shareViewModel)
        // Every emission stores the data on the container's tag and resets the view to the first
        // template, discarding the previous choice.
        shareViewModel
            .sharedResult
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    // The loaded data is kept on the container so other templates can be shown with it.
                    binding.containerShareImage.tag = result
                    addTemplateView(0, result)
                },
                {
                    // No-op...
                }
            )
            .addTo(disposables)

        // Chooses the share() overload by type. The !! on each branch matches the condition that
        // set that type in onCreate.
        when (shareViewModel.shareType) {
            ShareType.EXERCISE_RESULT -> shareViewModel.share(exerciseResultGroupId!!)
            ShareType.CALENDAR -> shareViewModel.share(selectedDate!!)
            else -> {
                // No-op...
            }
        }
    }

    /**
     * The listener is removed before super.onDestroy, and the field is cleared so the activity no
     * longer holds it.
     */
    override fun onDestroy() {
        binding.containerShareImage.removeOnLayoutChangeListener(
            layoutChangeListener
        )
        layoutChangeListener = null
        super.onDestroy()
    }

    /**
     * Each list must contain only subclasses of the base type that addTemplateView casts to for
     * its share type.
     */
    companion object {
        private val workoutTemplateClasses: List<Class<out SnsShareTemplateWorkoutView>> = listOf(
            SnsShareTemplateWorkoutView1::class.java,
            SnsShareTemplateWorkoutView2::class.java,
            SnsShareTemplateWorkoutView3::class.java,
            SnsShareTemplateWorkoutView4::class.java
        )
        private val dayTemplateClasses: List<Class<out SnsShareTemplateDayView>> = listOf(
            SnsShareTemplateDayView1::class.java
        )
    }
}
