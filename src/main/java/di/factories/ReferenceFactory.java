/*
 * Container factory that resolves the Cleaner from the lookup and wraps it in a new
 * CloseGuard.Factory on each create call.
 */
package di.factories;

import injection.ComponentFactory2;
import injection.ComponentLookup;
import com.google.mlkit.common.sdkinternal.Cleaner;
import com.google.mlkit.common.sdkinternal.CloseGuard;

public final class ReferenceFactory implements ComponentFactory2 {

    public static final ReferenceFactory INSTANCE = new ReferenceFactory();


    @Override
    public final Object create(ComponentLookup componentContainer) {
        return new CloseGuard.Factory(componentContainer.get(Cleaner.class));
    }
}
