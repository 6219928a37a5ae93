/*
 * Stand-in for the receiver of progress updates, from an unidentified library the app's inlined code carries (not served) (type only).
 */
package app.metrics;

public interface ProgressSink {
}
