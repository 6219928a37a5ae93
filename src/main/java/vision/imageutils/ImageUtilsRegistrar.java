/*
 * Shared component factory: given a container, it asks it for the set of detector registrations
 * and builds a new a_2 (the detector creator) from that set.
 */
package vision.imageutils;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreator;

import java.util.Set;

public final class ImageUtilsRegistrar implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        Set components = componentContainer.setOf(MultiFlavorDetectorCreator.Registration.class);
        return new com.google.mlkit.vision.common.internal.a_2(components);
    }

    public static final ImageUtilsRegistrar INSTANCE = new ImageUtilsRegistrar();
}
