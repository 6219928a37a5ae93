/*
 * Log event that PipelineStageQ3 encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class StageQ3Payload {
}
