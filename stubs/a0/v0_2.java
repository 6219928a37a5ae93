/*
 * Stand-in for CameraX's PreviewConfig (camera-core, not served): the preview use case's options.
 */
package a0;

public class v0_2 extends q0_2 {
}
