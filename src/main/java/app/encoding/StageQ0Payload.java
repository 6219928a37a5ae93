/*
 * Log event that PipelineStageQ0 encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class StageQ0Payload {
}
