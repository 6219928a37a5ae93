/*
 * Stand-in for a value a CameraX Observable hands its observers (camera-core, not served), under
 * the name the app's inlined CameraX code uses (type only).
 */
package app.support;

public class ObservedValue {
}
