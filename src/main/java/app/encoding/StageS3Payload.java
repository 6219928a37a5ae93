/*
 * Log event that PipelineStageS3 encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class StageS3Payload {
}
