/*
 * The first commit's name for kotlin.jvm.internal.Lambda, used by the app/guide lambdas.
 */
package lambdas;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
