/*
 * Log event that P8ProtoEncoder encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageP8 {
}
