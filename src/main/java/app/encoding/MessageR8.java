/*
 * Log event that SchemaWriterFive encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageR8 {
}
