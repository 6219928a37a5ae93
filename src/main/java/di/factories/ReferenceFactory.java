/*
 * Container factory that resolves the ReferenceRegistry from the lookup and wraps it in a new
 * ReferenceManager on each create call.
 */
package di.factories;

import injection.ComponentFactory2;
import injection.ComponentLookup;
import ml.ReferenceManager;
import ml.ReferenceRegistry;

public final class ReferenceFactory implements ComponentFactory2 {

    public static final ReferenceFactory INSTANCE = new ReferenceFactory();


    @Override
    public final Object create(ComponentLookup componentContainer) {
        return new ReferenceManager(componentContainer.get(ReferenceRegistry.class));
    }
}
