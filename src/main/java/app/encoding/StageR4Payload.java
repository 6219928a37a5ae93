/*
 * Log event that PipelineStageR4 encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class StageR4Payload {
}
