/*
 * c() returns a new, empty MutableLiveData<MediaType>. ExerciseViewModel builds reportLive from
 * INSTANCE, and getReportLive exposes it by casting.
 */
package app.exercise;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

import app.session.MediaType;

public final class ExerciseViewModelReportLive extends Lambda implements jn.a_2 {
    public static final ExerciseViewModelReportLive INSTANCE = new ExerciseViewModelReportLive();
    public ExerciseViewModelReportLive() {
        super(0);
    }
    @Override
    public MutableLiveData<MediaType> c() {
        return new MutableLiveData<>();
    }
}
