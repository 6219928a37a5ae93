/*
 * c() returns a new, empty MutableLiveData<Integer>. ExerciseViewModel builds countLive from
 * INSTANCE, and setCount writes to it.
 */
package app.exercise;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

public final class ExerciseViewModelCountLive extends Lambda implements jn.a_2 {
    public static final ExerciseViewModelCountLive INSTANCE = new ExerciseViewModelCountLive();
    public ExerciseViewModelCountLive() {
        super(0);
    }
    @Override
    public MutableLiveData<Integer> c() {
        return new MutableLiveData<>();
    }
}
