/*
 * Stand-in for the state a CameraX state observer receives (camera-core, not served), under the
 * name the app's inlined CameraX code uses (type only).
 */
package app.core;

public class StateInfo {
}
