/*
 * Log event that V5ProtoEncoder encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageV5 {
}
