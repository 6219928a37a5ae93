/*
 * Log event that PipelineStageR1 encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class StageR1Payload {
}
