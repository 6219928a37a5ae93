/*
 * Log event that SchemaHandlerTen encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class ProtoEntryFive2 {
}
