/*
 * Log event that S7ProtoEncoder encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageS7 {
}
