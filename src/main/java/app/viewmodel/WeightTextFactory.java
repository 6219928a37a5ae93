/*
 * Lazy initializer for ExerciseViewModel.weightText; each invoke returns a new MutableLiveData that starts
 * from the string "0", which stays until a set is picked.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WeightTextFactory extends Lambda implements Function0 {
    public static final WeightTextFactory INSTANCE = new WeightTextFactory();
    public WeightTextFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<String>("0");
    }
}
