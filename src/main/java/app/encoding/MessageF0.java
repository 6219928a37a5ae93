/*
 * Log event that SchemaWriterSixteen encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageF0 {
}
