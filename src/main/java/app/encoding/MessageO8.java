/*
 * Log event that O8ProtoEncoder encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageO8 {
}
