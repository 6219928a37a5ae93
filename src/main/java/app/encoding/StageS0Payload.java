/*
 * Log event that PipelineStageS0 encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class StageS0Payload {
}
