/*
 * Singleton initializer for ExerciseSummaryViewModel.totalProgress; invoke returns a new MutableLiveData with
 * no argument, which bindReport later sets to 1.0 or 0.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TotalProgressFactory extends Lambda implements Function0 {
    public static final TotalProgressFactory INSTANCE = new TotalProgressFactory();
    public TotalProgressFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
