/*
 * c() returns a new, empty MutableLiveData<Exercise>. ExerciseViewModel builds eventLive from
 * INSTANCE, and postEvent writes every exercise it receives to it.
 */
package app.exercise;

import androidx.lifecycle.MutableLiveData;

import app.pose2.Exercise;

import kotlin.jvm.internal.Lambda;

public final class ExerciseViewModelEventLive extends Lambda implements jn.a_2 {
    public static final ExerciseViewModelEventLive INSTANCE = new ExerciseViewModelEventLive();
    public ExerciseViewModelEventLive() {
        super(0);
    }
    @Override
    public MutableLiveData<Exercise> c() {
        return new MutableLiveData<>();
    }
}
