/*
 * Hosts the exercise screens that JavaScript opens through NativeBridge. onCreate lays out the
 * fragment container, creates the view models that the screen's views take from this activity, and
 * shows the video workout or the single camera exercise chosen by KEY_EXERCISE_TYPE, with
 * NativeBridge's extras as the fragment's arguments. The Report published when the session ends
 * replaces it with ReportFragment. Closing after a saved result hands RESULT_OK and the result-group
 * id back to NativeBridge.
 */
package com.rentero.mobile.presentation.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.binding.ContainerRootBinding
import app.dispatch.MultiCallback
import app.exercise.ExerciseViewModel
import app.exercise.report.Report
import app.exercise4.ReportFragment
import app.exercise4.SingleExerciseFragment
import app.exercise4.VideoExerciseFragment
import app.viewmodel.ExerciseVideoViewModel
import app.viewmodel.TimerViewModel
import com.rentero.exercitetv.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import screen.FullscreenActivity

class ExerciseActivity : FullscreenActivity() {
    companion object {
        /**
         * KEY_EXERCISE_TYPE of the video workout; it is also what NativeBridge sends when
         * JavaScript gives no type. Any other value opens the single camera exercise.
         */
        const val EXERCISE_TYPE_VIDEO = 0
    }

    /**
     * Set when the report of a saved result is shown, and again by the report's see-more action;
     * finish hands it back with RESULT_OK.
     */
    @JvmField
    var resultIntent: Intent? = null

    /**
     * Opens SnsShareActivity from the report; MultiCallback closes this screen when the share
     * screen returns KEY_FINISH_NATIVE_SCREEN.
     */
    @JvmField
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiCallback(this)::onActivityResult)

    private val timerViewModel: TimerViewModel by viewModel()
    private val videoViewModel: ExerciseVideoViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ContainerRootBinding>(this, R.layout.activity_exercise)

        val isVideo = intent.getIntExtra("KEY_EXERCISE_TYPE", EXERCISE_TYPE_VIDEO) == EXERCISE_TYPE_VIDEO
        // Made here, before any fragment view is inflated, so the views' ViewModelProvider(activity)
        // lookups find these instances; the views of both screens also ask for the base
        // ExerciseViewModel, which is the same instance.
        val exerciseViewModel: ExerciseViewModel = if (isVideo) videoViewModel else timerViewModel
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(exerciseViewModel)!!
        })[ExerciseViewModel::class.java]

        observeMessages(exerciseViewModel)
        disposables.add(
            exerciseViewModel.result.observeOn(AndroidSchedulers.mainThread()).subscribe(::showReport)
        )

        if (savedInstanceState == null) {
            val fragment: Fragment = if (isVideo) VideoExerciseFragment() else SingleExerciseFragment()
            fragment.arguments = intent.extras
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment, fragment.javaClass.simpleName)
                .commit()
        }
    }

    /**
     * A report without a result-group id was not saved, so it leaves resultIntent as it is.
     */
    fun showReport(report: Report) {
        report.userExerciseResultGroupId?.let {
            resultIntent = Intent().putExtra("KEY_USER_EXERCISE_RESULT_GROUP_ID", it)
        }
        val fragment = ReportFragment()
        fragment.arguments = Bundle().apply { putSerializable("KEY_REPORT", report) }
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment, "ReportFragment")
            .commit()
    }

    override fun finish() {
        resultIntent?.let { setResult(RESULT_OK, it) }
        super.finish()
    }
}
