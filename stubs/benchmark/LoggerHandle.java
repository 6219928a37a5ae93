/*
 * Stand-in for ML Kit acceleration's logger hook (mlkit acceleration, not served), under the name
 * BackgroundTask uses; acceleration.AccelerationHook is the same hook.
 */
package benchmark;

public interface LoggerHandle {
}
