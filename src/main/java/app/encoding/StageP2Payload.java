/*
 * Log event that PipelineStageP2 encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class StageP2Payload {
}
