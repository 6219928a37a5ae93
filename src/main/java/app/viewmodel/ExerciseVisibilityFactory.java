/*
 * Singleton initializer for ExerciseViewModel.exerciseVisibility; invoke returns a new MutableLiveData
 * starting at 0, the same value setExerciseState writes for the EXERCISE state.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExerciseVisibilityFactory extends Lambda implements Function0 {
    public static final ExerciseVisibilityFactory INSTANCE = new ExerciseVisibilityFactory();
    public ExerciseVisibilityFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData(0);
    }
}
