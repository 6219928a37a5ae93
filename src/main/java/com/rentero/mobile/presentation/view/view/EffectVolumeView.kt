/*
 * Renders a vertical effect-volume bar that mirrors ExerciseViewModel.progressLive and can be
 * dragged to a new level. Touches map through volumeForY to a level from 0 to 1, and setVolume
 * stores it and redraws. Only lifting the finger sends the level back with updateProgress, so
 * moves never write to the view model. Layout passes also redraw, because the bar's pivot depends
 * on the container height.
 */
package com.rentero.mobile.presentation.view.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewOutlineProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import screen.FullscreenActivity
import base.BaseCustomView
import com.rentero.exercitetv.R
import app.binding.VolumeProgressBinding
import app.exercise.ExerciseViewModel

class EffectVolumeView(context: Context, attrs: AttributeSet?) : BaseCustomView(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val exerciseViewModel: ExerciseViewModel by lazy {
        ViewModelProvider(this.context as FullscreenActivity)[ExerciseViewModel::class.java]
    }
    private lateinit var binding: VolumeProgressBinding
    private var volume = 0.5f
    private val progressObserver = Observer<Float> { value -> setVolume(value) }

    init {
        binding = VolumeProgressBinding.inflate(LayoutInflater.from(context), this, true)
        binding.model = exerciseViewModel
        binding.lifecycleOwner = context as FullscreenActivity
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Clipping to the background outline keeps the scaled bar inside the container's
        // background shape.
        binding.containerProgress.clipToOutline = true
        binding.containerProgress.outlineProvider = ViewOutlineProvider.BACKGROUND
        exerciseViewModel.progressLive.observe(context as LifecycleOwner, progressObserver)
    }

    override fun onDetachedFromWindow() {
        exerciseViewModel.progressLive.removeObserver(progressObserver)
        super.onDetachedFromWindow()
    }

    fun setVolume(volume: Float) {
        // Unchanged levels skip the redraw; the initial 0.5f is still drawn by the first layout
        // pass.
        if (volume == this.volume) return
        this.volume = volume
        updateVolumeView()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        updateVolumeView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            setVolume(volumeForY(event.y))
            // Returning true on ACTION_DOWN claims the gesture, so the later MOVE and UP events
            // arrive here.
            return true
        } else if (event.actionMasked == MotionEvent.ACTION_MOVE) {
            setVolume(volumeForY(event.y))
        } else if (event.actionMasked == MotionEvent.ACTION_UP) {
            setVolume(volumeForY(event.y))
            exerciseViewModel.updateProgress(volume, true)
        }
        return super.onTouchEvent(event)
    }

    fun volumeForY(y: Float): Float {
        if (y < 0) {
            // Example with a 200 px container: y 50 gives 0.75, y -10 clamps to 1 and y 250 clamps
            // to 0.
            return 1F
        } else if (y > binding.containerProgress.height) {
            return 0F
        }
        return 1 - y / binding.containerProgress.height
    }

    fun updateVolumeView() {
        binding.viewProgress.apply {
            // The pivot sits at the container height, so scaling anchors at that distance from the
            // bar's top and the bar shrinks toward it.
            pivotY = binding.containerProgress.height.toFloat()
            scaleY = volume
        }
        when {
            volume >= 0.5f -> binding.imageViewVolume.setImageDrawable(context.getDrawable(R.drawable.ic_effect_volume_high))
            volume > 0f -> binding.imageViewVolume.setImageDrawable(context.getDrawable(R.drawable.ic_effect_volume_low))
            else -> binding.imageViewVolume.setImageDrawable(context.getDrawable(R.drawable.ic_effect_volume_mute))
        }
    }
}
