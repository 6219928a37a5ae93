/*
 * Log event that V6ProtoEncoderDeep encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageV6 {
}
