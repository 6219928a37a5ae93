/*
 * Log event that U7ProtoEncoder encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageU7 {
}
