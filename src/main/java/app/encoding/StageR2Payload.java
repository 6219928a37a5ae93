/*
 * Log event that PipelineStageR2 encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class StageR2Payload {
}
