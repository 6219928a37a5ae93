/*
 * Log event that MessageTypeFiveEncoderB encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageTypeFiveB {
}
