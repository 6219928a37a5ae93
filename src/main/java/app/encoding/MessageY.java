/*
 * Log event that Y4ProtoEncoder encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageY {
}
