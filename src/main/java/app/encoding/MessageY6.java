/*
 * Log event that SchemaWriterEight encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageY6 {
}
