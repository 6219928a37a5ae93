/*
 * The first commit's renamed kotlin.jvm.functions.Function0, whose invoke is written as c.
 */
package jn;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R c();

    @Override
    default R invoke() {
        return c();
    }
}
