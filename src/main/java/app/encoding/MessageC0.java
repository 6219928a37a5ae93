/*
 * Log event that SchemaWriterEleven encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageC0 {
}
