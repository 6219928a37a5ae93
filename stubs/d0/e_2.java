/*
 * Stand-in for CameraX's future transform wrapper (camera-core, not served): applies the function
 * to a completed input.
 */
package d0;

import androidx.camera.lifecycle.b_2;

public final class e_2 {
    public final b_2 function;

    public e_2(b_2 function) {
        this.function = function;
    }

    public Object a(Object input) {
        return function.a(input);
    }
}
