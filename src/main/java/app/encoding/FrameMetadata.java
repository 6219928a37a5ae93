/*
 * Immutable frame description filled once from a FrameMetadataBuilder.
 */
package app.encoding;

import app.frame.FrameMetadataBuilder;

public final class FrameMetadata {
    public final Long timestamp;
    public final FrameFormat source;
    public final FrameRotation kind;
    public final Integer width;
    public final Integer height;
    public final Integer format;
    public final Integer rotation;

    /**
     * Each builder field is cast to its declared type; a mismatched type throws
     * ClassCastException, while null passes through, so any field may end up null.
     */
    public FrameMetadata(FrameMetadataBuilder builder) {
        this.timestamp = (Long) builder.timestamp;
        this.source = (FrameFormat) builder.source;
        this.kind = (FrameRotation) builder.kind;
        this.width = (Integer) builder.width;
        this.height = (Integer) builder.height;
        this.format = (Integer) builder.format;
        this.rotation = (Integer) builder.rotation;
    }
}
