/*
 * Log event that PipelineStageP3 encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class StageP3Payload {
}
