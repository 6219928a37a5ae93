/*
 * Log event that ParameterSerializerC encodes; the first commit keeps none of its fields.
 */
package ads.core;

public final class ParameterTriple {
}
