/*
 * Inflates the title layout into this view and binds it to an ExerciseVideoViewModel from the lazy
 * initializer; it has no behavior beyond that binding.
 */
package com.rentero.mobile.presentation.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import base.BaseCustomView
import base.BaseActivity
import app.binding.TitleBinding
import app.viewmodel.ExerciseVideoViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ExerciseInfoView: BaseCustomView {
    private val exerciseViewModel: ExerciseVideoViewModel by lazy { (context as BaseActivity).getViewModel<ExerciseVideoViewModel>() }
    private lateinit var binding: TitleBinding

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        val layoutInflater = LayoutInflater.from(context)
        binding = TitleBinding.inflate(layoutInflater, this, true)
        binding.viewModel = exerciseViewModel
        // The host must be a BaseActivity, which becomes the lifecycle owner so LiveData used in
        // the layout updates with the activity.
        binding.lifecycleOwner = context as BaseActivity
    }
}
