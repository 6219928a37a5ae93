/*
 * Singleton initializer for ExerciseSummaryViewModel.firstProgress; invoke returns a new MutableLiveData with
 * no argument, which later gets the share of perfect reps among graded ones.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FirstProgressFactory extends Lambda implements Function0 {
    public static final FirstProgressFactory INSTANCE = new FirstProgressFactory();
    public FirstProgressFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
