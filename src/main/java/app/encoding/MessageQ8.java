/*
 * Log event that Q8ProtoEncoder encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageQ8 {
}
