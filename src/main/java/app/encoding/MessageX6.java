/*
 * Log event that X6ProtoEncoder encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageX6 {
}
