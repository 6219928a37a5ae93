/*
 * Shows the exercise list screen: onCreateView inflates and stores the binding, and onViewCreated
 * depends on that stored binding. onViewCreated puts exerciseAdapter on the recycler view, turns
 * start and back clicks into subscriptions passed to ConfigurationBinder.bind with
 * compositeDisposable, and observes the view model's exercise list. Every emitted list goes
 * through FunctionDispatcher to ListDiffHandler, which applies it to exerciseAdapter's differ.
 */
package app.exercise4;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import com.jakewharton.rxbinding4.view.RxView;
import app.adapter.ExerciseAdapter;
import app.base.BaseFragment;
import repository.ResultMapper;
import app.binding.ExerciseListBinding;
import app.encoding.ConfigurationBinder;
import app.viewmodel.ExerciseViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

/**
 * 운동 목록 프래그먼트.
 */
public final class ExerciseListFragment extends BaseFragment {
    public static final int DEFAULT_STATE;

    /**
     * LazyThreadSafetyMode.NONE runs ExerciseListViewModelInitializer once on the first getValue
     * without taking a lock, so that first read has to come from a single thread; here it is
     * onViewCreated on the main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ExerciseListViewModelInitializer(this, null, null));
    public final ExerciseAdapter exerciseAdapter = new ExerciseAdapter();
    public ExerciseListBinding binding;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ExerciseListBinding binding = (ExerciseListBinding) DataBindingUtil.inflate(inflater, com.rentero.exercitetv.R.layout.fragment_exercise_list, container, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        this.binding = binding;
        binding.setLifecycleOwner(this);
        View v = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(v, "binding.root");
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ExerciseListBinding b = binding;

        b.listRecyclerView.setAdapter(exerciseAdapter);

        MaterialButton startButton = b.buttonExerciseStart;
        Intrinsics.checkNotNullExpressionValue(startButton, "buttonExerciseStart");
        // Start clicks run HospitalRoutineLauncher and stream errors run ErrorToastForActivity,
        // each wrapped in ResultMapper with its own kind, 26 and 27; the back button below uses
        // 28 and 29 the same way.
        Disposable d = RxView.clicks(startButton).subscribe(new ResultMapper(new HospitalRoutineLauncher(this), 26), new ResultMapper(new ErrorToastForActivity(this), 27), Functions.EMPTY_ACTION);
        ConfigurationBinder.bind(d, "$this$addTo", compositeDisposable, "compositeDisposable", d);

        ImageButton backButton = b.imageButtonBack;
        Intrinsics.checkNotNullExpressionValue(backButton, "imageButtonBack");
        Disposable d1 = RxView.clicks(backButton).subscribe(new ResultMapper(new ActivityFinisher(this), 28), new ResultMapper(new ErrorToastForActivityHost(this), 29), Functions.EMPTY_ACTION);
        ConfigurationBinder.bind(d1, "$this$addTo", compositeDisposable, "compositeDisposable", d1);

        LiveData exercises = (androidx.lifecycle.MutableLiveData) ((ExerciseViewModel) viewModel.getValue()).exerciseListData.getValue();
        // Observing with getViewLifecycleOwner instead of the fragment removes the observer when
        // the view is destroyed, so a recreated view never ends up with two observers feeding the
        // same adapter.
        exercises.observe(getViewLifecycleOwner(), new FunctionDispatcher(new ListDiffHandler(this), 0));
    }
}
