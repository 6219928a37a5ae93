/*
 * Singleton initializer for ExerciseViewModel.exerciseListData; invoke returns a new MutableLiveData with no
 * argument, which ExerciseGroupsObserver later fills with ExerciseGroupItem rows.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExerciseListFactory extends Lambda implements Function0 {
    public static final ExerciseListFactory INSTANCE = new ExerciseListFactory();
    public ExerciseListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
