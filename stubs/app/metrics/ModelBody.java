/*
 * Stand-in for a model's body, from an unidentified library the app's inlined code carries (not served) (type only).
 */
package app.metrics;

public class ModelBody {
}
