/*
 * Shared f_2 factory: given a c_2 container, it asks the container's d for the set of a_2.a_3
 * entries and builds a new a_2 from that set.
 */
package vision.imageutils;

import bg.c_2;
import bg.f_2;

import java.util.Set;

public final class ImageUtilsRegistrar implements f_2 {
    @Override
    public final Object a(c_2 componentContainer) {
        Set components = componentContainer.d(com.google.mlkit.vision.common.internal.a_2.a_3.class);
        return new com.google.mlkit.vision.common.internal.a_2(components);
    }

    public static final ImageUtilsRegistrar INSTANCE = new ImageUtilsRegistrar();
}
