/*
 * Log event that ChainBuilderE5 encodes; the first commit keeps none of its fields.
 */
package ads.core;

public final class ChainValueE5 {
}
