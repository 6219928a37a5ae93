/*
 * Log event that B0ProtoEncoder encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageB0 {
}
