/*
 * Log event that ParameterSerializerE encodes; the first commit keeps none of its fields.
 */
package ads.core;

public final class ParameterBlock {
}
