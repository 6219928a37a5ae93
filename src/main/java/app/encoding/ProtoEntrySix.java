/*
 * Log event that SchemaHandlerSix encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class ProtoEntrySix {
}
