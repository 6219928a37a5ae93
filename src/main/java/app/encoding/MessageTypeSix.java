/*
 * Log event that MessageTypeSixEncoder encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageTypeSix {
}
