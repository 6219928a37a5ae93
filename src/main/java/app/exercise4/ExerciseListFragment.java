/*
 * Shows the exercise list screen: onCreateView inflates and stores the binding, and onViewCreated
 * depends on that stored binding. onViewCreated puts exerciseAdapter on the recycler view, turns
 * start and back clicks into subscriptions passed to ConfigurationBinder.configure with
 * compositeDisposable, and observes the view model's exercise list. Every emitted list goes
 * through FunctionDispatcher to ListDiffHandler, which applies it to exerciseAdapter's differ.
 */
package app.exercise4;

import app.adapter.ExerciseAdapter;
import app.base.BaseFragment;
import app.base.FunctionAdapter;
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
        ExerciseListBinding binding = (ExerciseListBinding) ViewDataBinding.inflateInternal(inflater, com.rentero.exercitetv.R.layout.fragment_exercise_list, container, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        this.binding = binding;
        binding.p(this);
        View v = binding.e;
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
        // each wrapped in FunctionAdapter with its own kind, 26 and 27; the back button below uses
        // 28 and 29 the same way.
        im.b_2 d = new zj.b_2(startButton).j(new FunctionAdapter(new HospitalRoutineLauncher(this), 26), new FunctionAdapter(new ErrorToastForActivity(this), 27), mm.a_2.c);
        ConfigurationBinder.configure(d, "$this$addTo", compositeDisposable, "compositeDisposable", d);

        ImageButton backButton = b.imageButtonBack;
        Intrinsics.checkNotNullExpressionValue(backButton, "imageButtonBack");
        im.b_2 d1 = new zj.b_2(backButton).j(new FunctionAdapter(new ActivityFinisher(this), 28), new FunctionAdapter(new ErrorToastForActivityHost(this), 29), mm.a_2.c);
        ConfigurationBinder.configure(d1, "$this$addTo", compositeDisposable, "compositeDisposable", d1);

        LiveData exercises = (androidx.lifecycle.u_2) ((ExerciseViewModel) viewModel.getValue()).exerciseListData.getValue();
        // Observing with getViewLifecycleOwner instead of the fragment removes the observer when
        // the view is destroyed, so a recreated view never ends up with two observers feeding the
        // same adapter.
        exercises.observe(getViewLifecycleOwner(), new FunctionDispatcher(new ListDiffHandler(this), 0));
    }
}
