/*
 * Log event that SchemaWriterEighteen encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageV8 {
}
