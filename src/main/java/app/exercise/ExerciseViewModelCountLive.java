/*
 * c() returns a new, empty MutableLiveData<Integer>. ExerciseViewModel builds countLive from
 * INSTANCE, and setCount writes to it.
 */
package app.exercise;

import androidx.lifecycle.MutableLiveData;

import kn.j_2;

public final class ExerciseViewModelCountLive extends j_2 implements jn.a_2 {
    public static final ExerciseViewModelCountLive INSTANCE = new ExerciseViewModelCountLive();
    public ExerciseViewModelCountLive() {
        super(0);
    }
    @Override
    public MutableLiveData<Integer> c() {
        return new MutableLiveData<>();
    }
}
