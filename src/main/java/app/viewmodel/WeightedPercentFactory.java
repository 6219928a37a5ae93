/*
 * Singleton initializer for ExerciseSummaryViewModel.weightedPercent; invoke returns a new MutableLiveData
 * with no argument, which bindReport fills with the rounded weighted score.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WeightedPercentFactory extends Lambda implements Function0 {
    public static final WeightedPercentFactory INSTANCE = new WeightedPercentFactory();
    public WeightedPercentFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
