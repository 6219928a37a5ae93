/*
 * Log event that MessageTypeOneEncoder encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageTypeOne {
}
