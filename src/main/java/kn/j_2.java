/*
 * The first commit's renamed kotlin.jvm.internal.Lambda: the base of the Java-written Kotlin
 * lambdas, built with their arity.
 */
package kn;

import kotlin.jvm.internal.Lambda;

public abstract class j_2<R> extends Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}
