/*
 * The first commit's renamed kotlin.Lazy, as e_2.a returns it.
 */
package zm;

import kotlin.Lazy;

public interface d_2<T> extends Lazy<T> {
}
