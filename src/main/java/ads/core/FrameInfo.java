/*
 * Log event that FrameEncoder encodes; the first commit keeps none of its fields.
 */
package ads.core;

public final class FrameInfo {
}
