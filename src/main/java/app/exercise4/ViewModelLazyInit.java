/*
 * Supplies RoutineExerciseFragment's lazy view model: invoke asks ViewModelRetriever for an
 * ExerciseViewModel scoped to the stored fragment.
 */
package app.exercise4;

import androidx.fragment.app.Fragment;

import app.viewmodel.ExerciseViewModel;
import injection.ViewModelRetriever;
import jvmfunctions.ZeroArgFunction;
import jvminternal.Lambda;
import jvminternal.Reflection;
import qualifiers.Qualifier;

// Resolves the fragment's ExerciseViewModel through the injector on first access.
public final class ViewModelLazyInit extends Lambda implements ZeroArgFunction {
    /**
     * The only constructor argument kept; the qualifier and the function argument are not stored.
     */
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return ViewModelRetriever.getViewModel$default(fragment, null, Reflection.a(ExerciseViewModel.class), null, null, 4);
    }

    public ViewModelLazyInit(Fragment fragment, Qualifier qualifier, ZeroArgFunction zeroArgFunction) {
        super(0);
        this.fragment = fragment;
    }
}
