/*
 * Singleton initializer for ExerciseSummaryViewModel.averageProgress; invoke returns a new MutableLiveData
 * with no argument, which later gets graded reps divided by goalCount.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AverageFactory extends Lambda implements Function0 {
    public static final AverageFactory INSTANCE = new AverageFactory();
    public AverageFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
