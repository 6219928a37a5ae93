/*
 * Stand-in for React Native Firebase's Dynamic Links module (not served), under the member names
 * the app's inlined code uses: e and d settle a JavaScript promise with what a link task found (or
 * null when the task failed), g keeps what a task found for a new intent.
 */
package io.invertase.firebase.dynamiclinks;

import com.facebook.react.bridge.Promise;
import com.google.android.gms.tasks.Task;

public class ReactNativeFirebaseDynamicLinksModule {
    /** What the last new-intent task found, or null. */
    public Object latestLink;

    public static void e(ReactNativeFirebaseDynamicLinksModule module, Promise promise, Task task) {
        promise.resolve(resultOf(task));
    }

    public static void d(ReactNativeFirebaseDynamicLinksModule module, Promise promise, Task task) {
        promise.resolve(resultOf(task));
    }

    public static void g(ReactNativeFirebaseDynamicLinksModule module, Task task) {
        module.latestLink = resultOf(task);
    }

    private static Object resultOf(Task task) {
        return task.isSuccessful() ? task.getResult() : null;
    }
}
