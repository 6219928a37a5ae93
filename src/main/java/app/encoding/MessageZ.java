/*
 * Log event that ZProtoEncoder encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class MessageZ {
}
