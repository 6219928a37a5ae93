/*
 * The first commit's name for kotlin.jvm.internal.Lambda, used by the app/guide lambdas.
 */
package closures;

import kotlin.jvm.internal.Lambda;

public abstract class FunctionBase<R> extends Lambda<R> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
