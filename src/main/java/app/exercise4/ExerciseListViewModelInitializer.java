/*
 * Supplies the ExerciseViewModel for ExerciseListFragment's lazy viewModel field: invoke, run by
 * the lazy holder on first access, looks that class up against the fragment's activity and returns the
 * result as it gets it.
 */
package app.exercise4;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.ViewModelResolverKt;

import app.viewmodel.ExerciseViewModel;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * 운동 리스트 ViewModel 을 가져오는 lazy 초기화 함수.
 */
public final class ExerciseListViewModelInitializer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // Looked up in the host activity's store, where HospitalActivity and its views keep the
        // instance that the exercise load fills.
        FragmentActivity activity = this.fragment.requireActivity();
        ViewModelParameter parameter = new ViewModelParameter(Reflection.getOrCreateKotlinClass(ExerciseViewModel.class), null, null, null, activity, null);
        return ViewModelResolverKt.resolveInstance(new ViewModelProvider(activity, ViewModelResolverKt.pickFactory(AndroidKoinScopeExtKt.getKoinScope(activity), parameter)), parameter);
    }

    public ExerciseListViewModelInitializer(final Fragment fragment, final Qualifier qualifier, final Function0 parameters) {
        super(0);
        this.fragment = fragment;
    }
}
