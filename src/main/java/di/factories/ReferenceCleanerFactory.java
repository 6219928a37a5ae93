/*
 * Container factory that creates a ReferenceRegistry and adds a cleaner task with the default
 * policy to its reference collection. It then starts a background thread that runs
 * ReferenceCleaner over the registry's queue and references, and returns the registry.
 */
package di.factories;

import injection.ComponentFactory2;
import injection.ComponentLookup;
import ml.CleanerPolicy;
import ml.ReferenceCleanerTask;
import ml.ReferenceRegistry;
import support.ReferenceCleaner;

public final class ReferenceCleanerFactory implements ComponentFactory2 {

    public static final ReferenceCleanerFactory INSTANCE = new ReferenceCleanerFactory();


    @Override
    public final Object create(ComponentLookup componentContainer) {
        ReferenceRegistry registry = new ReferenceRegistry();
        ReferenceCleanerTask task = new ReferenceCleanerTask(
                registry, registry.queue, registry.references, CleanerPolicy.DEFAULT);
        registry.references.add(task);
        ReferenceCleaner runnable = new ReferenceCleaner(registry.queue, registry.references);
        Thread thread = new Thread(runnable, "MlKitCleaner");
        // A daemon thread never keeps the process alive on its own.
        thread.setDaemon(true);
        thread.start();
        return registry;
    }
}
