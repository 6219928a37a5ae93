/*
 * Log event that ChainBuilderE6 encodes; the first commit keeps none of its fields.
 */
package ads.core;

public final class ChainValueE6 {
}
