/*
 * Log event that MessageTypeEightEncoderB encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageTypeEightB {
}
