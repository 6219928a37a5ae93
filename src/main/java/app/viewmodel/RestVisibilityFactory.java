/*
 * Singleton initializer for ExerciseViewModel.restVisibility; invoke returns a new MutableLiveData starting at
 * 0, which setExerciseState changes to 8 for any state other than EXERCISE.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RestVisibilityFactory extends Lambda implements Function0 {
    public static final RestVisibilityFactory INSTANCE = new RestVisibilityFactory();
    public RestVisibilityFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData(0);
    }
}
