/*
 * Log event that PipelineStageS2 encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class StageS2Payload {
}
