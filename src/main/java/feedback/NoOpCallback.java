/*
 * A guide callback that does nothing, for guides whose start or end needs no action.
 */
package feedback;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public static final NoOpCallback instance = new NoOpCallback();

    private NoOpCallback() {
        super(1);
    }

    @Override
    public Unit invoke(String id) {
        return Unit.INSTANCE;
    }
}
