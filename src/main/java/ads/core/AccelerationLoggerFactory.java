/*
 * Turns ML Kit's logging options (zzpt) into its Firelog event logger (zzpz). It wires in the
 * MlKitContext's application context, its SharedPrefManager, a Firelog transport (zzqh) for those
 * options, and the options' library name as the label.
 */
package ads.core;

import android.content.Context;
import com.google.android.gms.internal.mlkit_common.zzpt;
import com.google.android.gms.internal.mlkit_common.zzpz;
import com.google.android.gms.internal.mlkit_common.zzqh;
import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

public final class AccelerationLoggerFactory extends LazyInstanceMap {

    public AccelerationLoggerFactory() {
    super();
    }

    @Override
    public final Object create(Object input) {
        zzpt config = (zzpt) input;

        MlKitContext componentRegistry = MlKitContext.getInstance();
        // The context is read from the registry twice: once for the transport factory and again
        // for the logger itself.
        Context context = MlKitContext.getInstance().getApplicationContext();

        zzqh transportFactory = new zzqh(context, config);
        String eventLabel = config.zzb();

        Context appContext = componentRegistry.getApplicationContext();
        SharedPrefManager container = componentRegistry.get(SharedPrefManager.class);

        return new zzpz(appContext, container, transportFactory, eventLabel);
    }
}
