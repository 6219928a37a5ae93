/*
 * Log event that PipelineStageP4 encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class StageP4Payload {
}
