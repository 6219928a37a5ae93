/*
 * Loads a native library by its short name; the int carries load flags.
 */
package platform;

public interface NativeLoader {
    boolean loadLibrary(String name, int flags);
}
