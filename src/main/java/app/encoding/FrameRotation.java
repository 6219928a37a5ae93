/*
 * Image rotation of an ML Kit log record (FrameMetadata); the first commit keeps none of its values.
 */
package app.encoding;

public enum FrameRotation {
}
