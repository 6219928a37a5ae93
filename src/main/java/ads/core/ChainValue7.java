/*
 * Log event that ChainBuilder7 encodes; the first commit keeps none of its fields.
 */
package ads.core;

public final class ChainValue7 {
}
