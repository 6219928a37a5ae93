/*
 * Shows the camera preview with a pose skeleton drawn on a separate texture surface above it. The
 * constructor inflates the layout and wires in the shared ExerciseViewModel. Camera code attaches
 * through getPreviewView, while drawSkeleton and clearSkeleton pass the texture surface to a
 * lazily built SkeletonRenderer.
 */
package com.rentero.mobile.presentation.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.camera.view.PreviewView
import androidx.lifecycle.ViewModelProvider
import screen.FullscreenActivity
import base.BaseCustomView
import app.binding.CameraBindingBase
import app.exercise.ExerciseViewModel
import app.pose2.ExerciseResult
import analytics.SkeletonRenderer

class CameraView(context: Context, attrs: AttributeSet?) : BaseCustomView(context, attrs) {

    private val exerciseViewModel: ExerciseViewModel by lazy {
        // Scoped to the activity, so views in the same FullscreenActivity share one
        // ExerciseViewModel; a context of any other type makes the cast throw.
        ViewModelProvider(this.context as FullscreenActivity)[ExerciseViewModel::class.java]
    }
    lateinit var binding: CameraBindingBase
    private val skeletonDrawer by lazy {
        SkeletonRenderer(this.context)
    }

    init {
        binding = CameraBindingBase.inflate(LayoutInflater.from(context), this, true)
        binding.viewModel = exerciseViewModel
        binding.lifecycleOwner = context as FullscreenActivity

        binding.viewPreview.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
    }

    fun getPreviewView(): PreviewView = binding.viewPreview

    fun clearSkeleton() {
        skeletonDrawer.clear(binding.textureView)
    }

    // draw skeleton with exercise result
    fun drawSkeleton(result: ExerciseResult) {
        skeletonDrawer.render(binding.textureView, result)
    }
}
