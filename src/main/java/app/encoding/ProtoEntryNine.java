/*
 * Log event that SchemaHandlerEleven encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class ProtoEntryNine {
}
