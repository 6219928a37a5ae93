/*
 * Supplies RoutineExerciseFragment's lazy view model: invoke looks an ExerciseViewModel up in
 * the stored fragment's activity, the instance HospitalActivity and its views use.
 */
package app.exercise4;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.ViewModelResolverKt;

import app.viewmodel.ExerciseViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

// Resolves the activity's ExerciseViewModel through Koin on first access.
public final class ViewModelLazyInit extends Lambda implements Function0 {
    /**
     * The only constructor argument kept; the qualifier and the function argument are not stored.
     */
    public final Fragment fragment;

    @Override
    public Object invoke() {
        FragmentActivity activity = fragment.requireActivity();
        ViewModelParameter parameter = new ViewModelParameter(Reflection.getOrCreateKotlinClass(ExerciseViewModel.class), null, null, null, activity, null);
        return ViewModelResolverKt.resolveInstance(new ViewModelProvider(activity, ViewModelResolverKt.pickFactory(AndroidKoinScopeExtKt.getKoinScope(activity), parameter)), parameter);
    }

    public ViewModelLazyInit(Fragment fragment, Qualifier qualifier, Function0 zeroArgFunction) {
        super(0);
        this.fragment = fragment;
    }
}
