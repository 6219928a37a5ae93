/*
 * Log event that ChainBuilder5 encodes; the first commit keeps none of its fields.
 */
package ads.core;

public final class ChainValue5 {
}
