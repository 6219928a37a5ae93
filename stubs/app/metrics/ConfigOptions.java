/*
 * Stand-in for configuration options, from an unidentified library the app's inlined code carries (not served) (type only).
 */
package app.metrics;

public class ConfigOptions {
}
