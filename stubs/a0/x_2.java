/*
 * Stand-in for CameraX's Config (camera-core, not served), under the name the app's inlined CameraX
 * code uses: an option key (a_2) and the option priority (c_2).
 */
package a0;

public interface x_2 {
    final class a_2<T> {
        public final String id;

        public a_2(String id) {
            this.id = id;
        }
    }

    enum c_2 { ALWAYS_OVERRIDE, REQUIRED, OPTIONAL }
}
