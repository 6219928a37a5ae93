/*
 * Wraps a callback that accepts String so it can be passed as a plain OneArgFunction, casting each
 * argument to String and returning Unit.INSTANCE whatever the wrapped callback returns.
 */
package app.guide;

import app.exercise3.ExerciseMapper;
import functions.OneArgFunction;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StringCallbackAdapter extends Lambda implements OneArgFunction {
    public final OneArgFunction<String, kotlin.Unit> callback;
    public StringCallbackAdapter(OneArgFunction<? super String, kotlin.Unit> oneArgFunction) {
        super(1);
        this.callback = (OneArgFunction<String, kotlin.Unit>) oneArgFunction;
    }
    @Override
    public Object invoke(Object obj) {
        String it = (String) obj;
        ExerciseMapper.requireNotNullParameter(it, "it");

        // The wrapped callback's own result is discarded.
        this.callback.invoke(it);
        return Unit.INSTANCE;
    }
}
