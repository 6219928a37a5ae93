/*
 * Log event that SchemaWriterSix encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageD0 {
}
