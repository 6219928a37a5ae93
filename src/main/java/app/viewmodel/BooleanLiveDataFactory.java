/*
 * Singleton initializer for ExerciseViewModel.flagLiveData, which getFlagLiveData reads back as
 * MutableLiveData<Boolean>; invoke returns a new MutableLiveData built with no argument.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BooleanLiveDataFactory extends Lambda implements Function0 {
    public static final BooleanLiveDataFactory INSTANCE = new BooleanLiveDataFactory();
    public BooleanLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
