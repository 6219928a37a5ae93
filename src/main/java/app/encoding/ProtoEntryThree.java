/*
 * Log event that SchemaHandlerTwelve encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class ProtoEntryThree {
}
