/*
 * Stateless singleton used as the lazy initializer of ExerciseViewModel.messageLiveData; each
 * invoke returns a new MutableLiveData built with no argument.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MessageLiveDataFactory extends Lambda implements Function0 {
    public static final MessageLiveDataFactory INSTANCE = new MessageLiveDataFactory();
    public MessageLiveDataFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MutableLiveData();
    }
}
