/*
 * Shows a video seek bar bound to an ExerciseVideoViewModel and subscribes to it while attached.
 * The view model is created lazily from this view, first read in the constructor for data binding,
 * and handed to other classes through viewModelOf. On each attach, SeekbarEventHandler and
 * SeekbarErrorHandler, each wrapped in an ActionDispatcher, are passed in as the first and second
 * consumers.
 */
package com.rentero.mobile.presentation.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import base.BaseActivity
import com.jakewharton.rxbinding4.widget.changeEvents
import base.BaseCustomView
import app.binding.SeekBarBinding
import app.guide.SeekbarErrorHandler
import app.guide.SeekbarEventHandler
import io.reactivex.rxjava3.internal.functions.Functions
import app.exercise4.ActionDispatcher
import app.viewmodel.ExerciseVideoViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class VideoSeekbarView : BaseCustomView {

    /**
     * Property initializers run before the constructor body, so this lazy already exists when the
     * constructor reads the view model.
     */
    private val viewModelLazy: Lazy<ExerciseVideoViewModel> = lazy { (context as BaseActivity).getViewModel<ExerciseVideoViewModel>() }
    private lateinit var binding: SeekBarBinding

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun viewModelOf(view: VideoSeekbarView): ExerciseVideoViewModel {
            return view.videoExerciseViewModel
        }
    }

    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet) {
        // レイアウトをインフレートしてバインド
        val layoutInflater = LayoutInflater.from(context)
        binding = SeekBarBinding.inflate(layoutInflater, this, true)

        // バインディングを設定
        binding.viewModel = videoExerciseViewModel
        binding.lifecycleOwner = context as BaseActivity
    }

    /**
     * ビューがアタッチされた際にシークバーの変更イベントを購読します。
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val observable = binding.seekBar.changeEvents()
        val action = SeekbarEventHandler(this)
        val consumer = ActionDispatcher(action, 21)

        val action2 = SeekbarErrorHandler(this)
        val consumer2 = ActionDispatcher(action2, 22)

        val disposable = observable.subscribe(consumer, consumer2, Functions.EMPTY_ACTION)
        // The subscription goes to the inherited disposables and is not stored in a field of this
        // class.
        disposables.add(disposable)
    }

    private val videoExerciseViewModel: ExerciseVideoViewModel
        get() = viewModelLazy.value
}
