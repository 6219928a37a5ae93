/*
 * Singleton initializer for ExerciseSummaryViewModel.flagEnabled; invoke returns a new MutableLiveData with no
 * argument, which bindReport fills with the formatted duration.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlagFactory extends Lambda implements Function0 {
    public static final FlagFactory INSTANCE = new FlagFactory();
    public FlagFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
