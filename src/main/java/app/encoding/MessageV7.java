/*
 * Log event that SchemaWriterFour encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageV7 {
}
