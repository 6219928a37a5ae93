/*
 * Log event that MessageTypeTwoEncoder encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageTypeTwo {
}
