/*
 * Container factory that hands ExecutorSelector a provider for MlKitThreadPool rather than a resolved
 * MlKitThreadPool instance, and builds a new ExecutorSelector on each call.
 */
package di.factories;

import injection.ComponentFactory2;
import injection.ComponentLookup;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.MlKitThreadPool;

public final class DependencyFactory implements ComponentFactory2 {

    public static final DependencyFactory INSTANCE = new DependencyFactory();


    @Override
    public final Object create(ComponentLookup componentContainer) {
        return new ExecutorSelector(componentContainer.getProvider(MlKitThreadPool.class));
    }
}
