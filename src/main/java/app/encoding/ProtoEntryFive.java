/*
 * Log event that SchemaHandlerSeven encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class ProtoEntryFive {
}
