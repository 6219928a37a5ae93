/*
 * Log event that PipelineStageS1 encodes; the first commit keeps none of its fields.
 */
package app.encoding;

public final class StageS1Payload {
}
