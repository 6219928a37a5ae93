/*
 * Log event that UProtoEncoder encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageU5 {
}
