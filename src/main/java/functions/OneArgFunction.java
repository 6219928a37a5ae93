/*
 * The first commit's name for kotlin.jvm.functions.Function1, used by the app/guide lambdas.
 */
package functions;

import kotlin.jvm.functions.Function1;

public interface OneArgFunction<P, R> extends Function1<P, R> {
}
