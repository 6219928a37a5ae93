/*
 * Combines a camera preview and a skeleton overlay in one custom view. The init block inflates the
 * layout, ties it to the hosting FullscreenActivity and puts the preview in compatible mode.
 * Callers then take the PreviewView to attach a camera and pass pose results to a lazily built
 * SkeletonRenderer, which draws on the texture view.
 */
package com.rentero.mobile.presentation.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import analytics.SkeletonRenderer
import androidx.camera.view.PreviewView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.CameraPreviewBindingBase
import app.pose2.ExerciseResult
import com.rentero.exercitetv.R
import screen.FullscreenActivity
import base.BaseCustomView

class RoutineCameraView(context: Context, attrs: AttributeSet?) : BaseCustomView(context, attrs) {
    private lateinit var binding: CameraPreviewBindingBase
    /**
     * Built on the first showPose or resetSkeleton call rather than during inflation.
     */
    private val skeletonDrawer: SkeletonRenderer by lazy { SkeletonRenderer(context) }

    init {
        val layout = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.view_routine_camera, this, true
        ) as CameraPreviewBindingBase
        binding = layout

        // The cast throws if the view is inflated under any other context, so this view only works
        // inside FullscreenActivity.
        binding.lifecycleOwner = context as FullscreenActivity
        binding.viewPreview.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
    }

    fun getPreviewView(): PreviewView {
        return binding.viewPreview
    }

    fun showPose(result: ExerciseResult?) {
        skeletonDrawer.render(binding.textureView, result)
    }

    fun resetSkeleton() {
        skeletonDrawer.clear(binding.textureView)
    }
}
