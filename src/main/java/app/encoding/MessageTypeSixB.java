/*
 * Log event that MessageTypeSixEncoderB encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageTypeSixB {
}
