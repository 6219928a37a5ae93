/*
 * Container factory that ignores the lookup it receives and returns a new MlKitThreadPool on every
 * create call.
 */
package di.factories;

import injection.ComponentFactory2;
import injection.ComponentLookup;
import com.google.mlkit.common.sdkinternal.MlKitThreadPool;

public final class ServiceFactory implements ComponentFactory2 {

    public static final ServiceFactory INSTANCE = new ServiceFactory();

    @Override
    public final Object create(ComponentLookup componentContainer) {
        return new MlKitThreadPool();
    }
}
