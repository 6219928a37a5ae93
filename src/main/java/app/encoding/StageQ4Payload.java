/*
 * Log event that PipelineStageQ4 encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class StageQ4Payload {
}
