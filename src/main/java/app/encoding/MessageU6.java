/*
 * Log event that V6ProtoEncoder encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageU6 {
}
