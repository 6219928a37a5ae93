/*
 * Log event that SchemaWriterNine encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageW7 {
}
