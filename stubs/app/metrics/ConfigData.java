/*
 * Stand-in for a configuration value, from an unidentified library the app's inlined code carries (not served) (type only).
 */
package app.metrics;

public class ConfigData {
}
