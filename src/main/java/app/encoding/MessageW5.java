/*
 * Log event that W5ProtoEncoder encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageW5 {
}
