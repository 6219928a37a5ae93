/*
 * Singleton initializer for ExerciseSummaryViewModel.placeholder; invoke returns a new MutableLiveData with no
 * argument the first time the lazy field is read.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderFactory extends Lambda implements Function0 {
    public static final PlaceholderFactory INSTANCE = new PlaceholderFactory();

    public PlaceholderFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
