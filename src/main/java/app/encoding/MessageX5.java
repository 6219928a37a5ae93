/*
 * Log event that SchemaWriterTwo encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageX5 {
}
