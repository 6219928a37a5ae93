/*
 * Log event that SchemaWriterFourteen encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageX7 {
}
