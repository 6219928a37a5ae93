/*
 * The first commit's name for kotlin.Unit in the app/guide lambdas: INSTANCE is kotlin.Unit.INSTANCE.
 */
package results;

import kotlin.Unit;

public final class EmptyResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private EmptyResult() {
    }
}
