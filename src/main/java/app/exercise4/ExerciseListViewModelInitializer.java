/*
 * Supplies the ExerciseViewModel for ExerciseListFragment's lazy viewModel field: invoke, run by
 * the lazy holder on first access, looks that class up against the stored fragment and returns the
 * result as it gets it.
 */
package app.exercise4;

import androidx.fragment.app.Fragment;

import app.viewmodel.ExerciseViewModel;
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
        return lp.d_2.a(this.fragment, null, Reflection.getOrCreateKotlinClass(ExerciseViewModel.class), null, null, 4);
    }

    public ExerciseListViewModelInitializer(final Fragment fragment, final wp.a_2 qualifier, final Function0 parameters) {
        super(0);
        this.fragment = fragment;
    }
}
