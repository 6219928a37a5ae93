/*
 * Wraps a callback that accepts String so it can be passed as a plain Function1, casting each
 * argument to String and returning Unit.INSTANCE whatever the wrapped callback returns.
 */
package app.guide;

import app.exercise3.ExerciseMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StringCallbackAdapter extends Lambda implements Function1 {
    public final Function1<String, kotlin.Unit> callback;
    public StringCallbackAdapter(Function1<? super String, kotlin.Unit> oneArgFunction) {
        super(1);
        this.callback = (Function1<String, kotlin.Unit>) oneArgFunction;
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
