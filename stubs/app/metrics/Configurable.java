/*
 * Stand-in for a configurable component's interface, from an unidentified library the app's inlined code carries (not served) (type only).
 */
package app.metrics;

public interface Configurable {
}
