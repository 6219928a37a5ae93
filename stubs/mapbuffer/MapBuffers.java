/*
 * Stand-in for React Native's MapBuffer loader (React Native is not served), under the name the
 * code uses: it loads the native MapBuffer serialization, which is a host library and isn't
 * rebuilt.
 */
package mapbuffer;

public final class MapBuffers {
  private static boolean installed;

  private MapBuffers() {
  }

  public static synchronized void install() {
    installed = true;
  }
}
