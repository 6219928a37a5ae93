/*
 * Stand-in for React Native's PermissionListener (react-android, not served), under the renamed
 * name the first commit uses: answers a runtime-permission request result.
 */
package i8;

public interface g_2 {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
