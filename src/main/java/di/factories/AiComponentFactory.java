/*
 * Container factory that builds an AiService from the ModelLoader the container resolves; a single
 * shared, stateless instance is exposed as INSTANCE.
 */
package di.factories;

import app.intelligence.AiService;
import injection.ComponentFactory2;
import injection.ComponentLookup;
import ml.ModelLoader;

public final class AiComponentFactory implements ComponentFactory2 {

    public static final AiComponentFactory INSTANCE = new AiComponentFactory();

    @Override
    public final Object create(ComponentLookup componentContainer) {
        return new AiService(componentContainer.get(ModelLoader.class));
    }
}
