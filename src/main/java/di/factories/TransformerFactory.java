/*
 * Container factory that resolves MlKitContext from the lookup and returns a new zzg
 * built on it each time create is called.
 */
package di.factories;

import injection.ComponentFactory2;
import injection.ComponentLookup;
import com.google.mlkit.common.internal.model.zzg;
import com.google.mlkit.common.sdkinternal.MlKitContext;

public final class TransformerFactory implements ComponentFactory2 {

    public static final TransformerFactory INSTANCE = new TransformerFactory();


    @Override
    public final Object create(ComponentLookup componentContainer) {
        return new zzg(componentContainer.get(MlKitContext.class));
    }
}
