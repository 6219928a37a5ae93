/*
 * Log event that TwoStageSchemaHandler encodes; the first commit keeps none of its fields.
 */
package ads.core;

public final class TwoStageMessage {
}
