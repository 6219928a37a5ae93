/*
 * Stand-in for React Native's UIBlock (react-android, not served), under the renamed name the
 * first commit uses: work run against the native view hierarchy.
 */
package s8;

public interface g0_2 {
    void b(l_2 manager);
}
