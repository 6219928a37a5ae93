/*
 * The first commit's renamed kotlin.NoWhenBranchMatchedException.
 */
package zm;

import kotlin.NoWhenBranchMatchedException;

public class g_2 extends NoWhenBranchMatchedException {
    public g_2() {
    }
}
