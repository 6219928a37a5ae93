/*
 * Log event that SchemaWriterThirteen encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageZ6 {
}
