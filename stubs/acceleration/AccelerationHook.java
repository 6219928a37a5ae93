/*
 * Stand-in for ML Kit acceleration's logger hook (mlkit acceleration, not served): the type the
 * acceleration logger is handed on as. BackgroundTask names it benchmark.LoggerHandle.
 */
package acceleration;

public interface AccelerationHook extends benchmark.LoggerHandle {
}
