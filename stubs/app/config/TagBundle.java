/*
 * Stand-in for CameraX's TagBundle (camera-core, not served), under the name the app's inlined
 * CameraX code uses: the tags a capture request carries.
 */
package app.config;

import java.util.HashMap;
import java.util.Map;

public class TagBundle {
    public final Map<String, Integer> tags = new HashMap<>();
}
