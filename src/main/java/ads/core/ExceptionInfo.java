/*
 * Log event that ExceptionEncoder encodes; the first commit keeps none of its fields.
 */
package ads.core;

public final class ExceptionInfo {
}
