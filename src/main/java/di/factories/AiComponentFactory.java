/*
 * Container factory that builds a ModelFileHelper from the MlKitContext the container resolves; a single
 * shared, stateless instance is exposed as INSTANCE.
 */
package di.factories;

import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.model.ModelFileHelper;
import injection.ComponentFactory2;
import injection.ComponentLookup;

public final class AiComponentFactory implements ComponentFactory2 {

    public static final AiComponentFactory INSTANCE = new AiComponentFactory();

    @Override
    public final Object create(ComponentLookup componentContainer) {
        return new ModelFileHelper(componentContainer.get(MlKitContext.class));
    }
}
