/*
 * c() returns a new, empty MutableLiveData<Float>. ExerciseViewModel builds progressLive from
 * INSTANCE, and updateProgress writes to it.
 */
package app.exercise;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

public final class ExerciseViewModelProgressLive extends Lambda implements jn.a_2 {
    public static final ExerciseViewModelProgressLive INSTANCE = new ExerciseViewModelProgressLive();
    public ExerciseViewModelProgressLive() {
        super(0);
    }
    @Override
    public MutableLiveData<Float> c() {
        return new MutableLiveData<>();
    }
}
