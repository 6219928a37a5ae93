/*
 * Container factory that hands ModelDependency a provider for ModelStore rather than a resolved
 * ModelStore instance, and builds a new ModelDependency on each call.
 */
package di.factories;

import injection.ComponentFactory2;
import injection.ComponentLookup;
import ml.ModelDependency;
import ml.ModelStore;

public final class DependencyFactory implements ComponentFactory2 {

    public static final DependencyFactory INSTANCE = new DependencyFactory();


    @Override
    public final Object create(ComponentLookup componentContainer) {
        return new ModelDependency(componentContainer.getProvider(ModelStore.class));
    }
}
