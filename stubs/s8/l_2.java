/*
 * Stand-in for React Native's NativeViewHierarchyManager (react-android, not served), under the
 * renamed name the first commit uses: resolves a native view by its React tag. No JavaScript
 * engine runs here, so no React view is ever registered.
 */
package s8;

import android.util.SparseArray;
import android.view.View;

public class l_2 {
    private final SparseArray<View> views = new SparseArray<>();

    public View j(int tag) {
        return views.get(tag);
    }
}
