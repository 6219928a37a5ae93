/*
 * Singleton initializer for ExerciseSummaryViewModel.percentCompleted; invoke returns a new MutableLiveData
 * with no argument, which later gets the rounded percent of the goal reached.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PercentCompletedFactory extends Lambda implements Function0 {
    public static final PercentCompletedFactory INSTANCE = new PercentCompletedFactory();
    public PercentCompletedFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
