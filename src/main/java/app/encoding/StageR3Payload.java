/*
 * Log event that PipelineStageR3 encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class StageR3Payload {
}
