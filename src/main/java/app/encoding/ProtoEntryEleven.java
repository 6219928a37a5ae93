/*
 * Log event that SchemaHandlerFourteen encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class ProtoEntryEleven {
}
