/*
 * Log event that ChainBuilderF3 encodes; the first commit keeps none of its fields.
 */
package ads.core;

public final class ChainValueF3 {
}
