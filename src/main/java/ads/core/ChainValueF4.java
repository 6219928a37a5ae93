/*
 * Log event that ChainBuilderF4 encodes; the first commit keeps none of its fields.
 */
package ads.core;

public final class ChainValueF4 {
}
