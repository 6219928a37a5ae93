/*
 * Log event that SchemaWriterSeventeen encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageA6 {
}
