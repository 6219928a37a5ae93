/*
 * Container factory that resolves ModelLoader from the lookup and returns a new ModelTransformer
 * built on it each time create is called.
 */
package di.factories;

import injection.ComponentFactory2;
import injection.ComponentLookup;
import ml.ModelLoader;
import ml.transform.ModelTransformer;

public final class TransformerFactory implements ComponentFactory2 {

    public static final TransformerFactory INSTANCE = new TransformerFactory();


    @Override
    public final Object create(ComponentLookup componentContainer) {
        return new ModelTransformer(componentContainer.get(ModelLoader.class));
    }
}
