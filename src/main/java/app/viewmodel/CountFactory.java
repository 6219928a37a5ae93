/*
 * Singleton initializer for ExerciseSummaryViewModel.exerciseCount; invoke returns a new MutableLiveData with
 * no argument, which later gets the performed count or 0.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CountFactory extends Lambda implements Function0 {
    public static final CountFactory INSTANCE = new CountFactory();
    public CountFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
