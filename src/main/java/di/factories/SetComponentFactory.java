/*
 * Container factory that collects every ModelRegistry.Registration the container holds into a set
 * and wraps that set in a new ModelRegistry.
 */
package di.factories;

import app.remote.ModelRegistry;
import injection.ComponentFactory2;
import injection.ComponentLookup;

import java.util.Set;

public final class SetComponentFactory implements ComponentFactory2 {

    public static final SetComponentFactory INSTANCE = new SetComponentFactory();


    @Override
    public final Object create(ComponentLookup componentContainer) {
        Set component = componentContainer.getSet(ModelRegistry.Registration.class);
        return new ModelRegistry(component);
    }
}
