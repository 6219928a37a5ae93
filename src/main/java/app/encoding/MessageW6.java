/*
 * Log event that SchemaWriterThree encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageW6 {
}
