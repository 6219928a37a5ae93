/*
 * Singleton initializer for ExerciseSummaryViewModel.secondProgress; invoke returns a new MutableLiveData with
 * no argument, which later gets the share of perfect plus good reps.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecondProgressFactory extends Lambda implements Function0 {
    public static final SecondProgressFactory INSTANCE = new SecondProgressFactory();
    public SecondProgressFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
