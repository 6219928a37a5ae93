/*
 * Log event that ChainBuilder3 encodes; the first commit keeps none of its fields.
 */
package ads.core;

public final class ChainValue3 {
}
