/*
 * Container factory that produces a ModelRegistry.Registration pairing RemoteModel.class with a
 * provider of the custom remote-model manager (zzg). This is the kind of entry SetComponentFactory gathers into a
 * ModelRegistry.
 */
package di.factories;

import app.remote.ModelRegistry;
import app.remote.RemoteModel;
import injection.ComponentFactory2;
import injection.ComponentLookup;
import com.google.mlkit.common.internal.model.zzg;

public final class ComponentBuilderFactory implements ComponentFactory2 {

    public static final ComponentBuilderFactory INSTANCE = new ComponentBuilderFactory();


    @Override
    public final Object create(ComponentLookup componentContainer) {
        return new ModelRegistry.Registration(RemoteModel.class, componentContainer.getProvider(zzg.class));
    }
}
