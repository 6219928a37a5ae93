/*
 * Log event that EightStageSchemaHandler encodes; the first commit keeps none of its fields.
 */
package ads.core;

public final class EightStageMessage {
}
