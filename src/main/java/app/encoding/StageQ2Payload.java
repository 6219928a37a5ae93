/*
 * Log event that PipelineStageQ2 encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class StageQ2Payload {
}
