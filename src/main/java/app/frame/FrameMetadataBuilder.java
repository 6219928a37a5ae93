/*
 * Collects the image details of one ML Kit log record before FrameMetadata snapshots them.
 */
package app.frame;

public final class FrameMetadataBuilder {
    public Object timestamp;
    public Object source;
    public Object kind;
    public Object width;
    public Object height;
    public Object format;
    public Object rotation;
}
