/*
 * Declares a final, empty subclass of the pose detector options base (fi.c_2) that adds nothing.
 */
package ink;

public final class InkDefaults extends fi.c_2 {
}
