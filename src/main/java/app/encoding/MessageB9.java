/*
 * Log event that SchemaWriterTen encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageB9 {
}
