/*
 * Starts a hospital exercise session from the intent URI's "params" query value. onCreate binds
 * the layout and subscribes to the view model's result stream. It then stops early on a blank
 * payload, or sets the server environment and stores the request. Finally it loads a
 * flavor-specific exercise file, keeps the screen on and shows the exercise list fragment.
 */
package com.rentero.mobile.presentation.view.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.binding.SingleRootBinding
import app.ui.sharing.ErrorLogLambda
import app.ui.sharing.OpenHospitalLambda
import com.rentero.common.domain.model.HospitalRequest
import com.rentero.exercitetv.R
import datasource.AppState
import repository.ResultMapper
import app.exercise4.ExerciseListFragment
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import com.google.gson.Gson
import com.google.gson.JsonParseException
import gateway.GatewayDataSource
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import screen.FullscreenActivity
import app.viewmodel.ExerciseHost
import app.viewmodel.ExerciseLoadObserver
import app.viewmodel.ExerciseViewModel
import app.viewmodel.PagerViewModel
import app.viewmodel.SessionErrorObserver

class HospitalActivity : FullscreenActivity(), ExerciseHost {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Exposed to hosted fragments through getExerciseViewModel; onCreate fills its hospitalRequest
     * and starts its exercise load.
     */
    val viewModel: ExerciseViewModel by viewModel()
    override fun getDataHolder(): PagerViewModel = pagerViewModel

    private val pagerViewModel: PagerViewModel by viewModel()

    override fun getExerciseViewModel(): ExerciseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: SingleRootBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_hospital)

        binding.setActivity(this)

        observeMessages(viewModel)

        // Registered before the payload check, so the subscription already exists even when the
        // activity finishes straight away.
        disposables.add(
            viewModel.resultSubject.subscribe(
                ResultMapper(OpenHospitalLambda(this), 10),
                ResultMapper(ErrorLogLambda(viewModel), 11),
                Functions.EMPTY_ACTION
            )
        )

        // A missing URI or parameter becomes "", so the blank check below treats it like
        // whitespace-only input.
        val json: String = intent.data?.getQueryParameter("params") ?: ""

        if (json.isBlank()) {
            Toast.makeText(this, getString(R.string.hospital_wrong_data), Toast.LENGTH_SHORT).show()
            finish()
            return
        } else {
            // Reached only with a non-blank payload, so the environment is set before the request
            // and the exercise file are read.
            AppState.gatewayDataSource = GatewayDataSource(
                System.getProperty("exercite.gateway.url", "https://gw.service.example/")
            )
        }

        // Dev builds carry a ".dev" package suffix that BuildConfig's package does not have
        var flavor = ""
        try {
            // FLAVOR is a static field, so it is read with a null receiver.
            flavor = Class.forName(packageName.removeSuffix(".dev") + ".BuildConfig")
                .getField("FLAVOR")
                .get(null) as String
        } catch (e: Exception) {
            // Flavor stays empty when BuildConfig cannot be read
        }

        // Example: flavor "production" gives "exercite.production.json"; any other value,
        // including the empty fallback, gives "exercite.alpha.json".
        val targetJsonName = "exercite." + if (flavor == "production") {
            flavor
        } else {
            "alpha"
        } + ".json"

        try {
            viewModel.hospitalRequest = Gson().fromJson(json, HospitalRequest::class.java)
        } catch (e: JsonParseException) {
            Toast.makeText(this, getString(R.string.hospital_wrong_data), Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        val scheduler = Schedulers.io()
        // Both scheduler calls get the same scheduler; ExerciseLoadObserver takes the loaded
        // result and SessionErrorObserver takes failures.
        disposables.add(
            viewModel.initializeNipaUseCase.getServerEnvironment(targetJsonName)
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribeWith(
                    ConsumerSingleObserver(
                        ResultMapper(ExerciseLoadObserver(viewModel), 1),
                        ResultMapper(SessionErrorObserver(viewModel), 2)
                    )
                )
        )

        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )

        // Light-status-bar mode gives dark icons, which stay visible on the white bar colour set
        // next.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = getColor(R.color.hospital_white)

        if (savedInstanceState == null) {
            val fragment = ExerciseListFragment()

            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment, "ExerciseListFragment")
                .commit()
        }
    }
}
