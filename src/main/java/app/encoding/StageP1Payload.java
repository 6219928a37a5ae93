/*
 * Log event that PipelineStageP1 encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class StageP1Payload {
}
