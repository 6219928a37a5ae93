/*
 * The first commit's renamed kotlin.jvm.functions.Function1, whose invoke is written as a.
 * Callers that hold any Function1 call invoke, which hands on to a.
 */
package jn;

import kotlin.jvm.functions.Function1;

public interface l_2<P, R> extends Function1<P, R> {
    R a(P p);

    @Override
    default R invoke(P p) {
        return a(p);
    }
}
