/*
 * The first commit's renamed kotlin.Unit: a is kotlin.Unit.INSTANCE itself.
 */
package zm;

import kotlin.Unit;

public final class n_2 {
    public static final Unit a = Unit.INSTANCE;

    private n_2() {
    }
}
