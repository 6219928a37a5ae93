/*
 * The dependency container's application (Koin's KoinApplication) as the app start reads it: the
 * container, that is the application's Koin with its logger and instance registry, and the
 * override setting used when modules load.
 */
package di;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;

public final class DiApplication {
    public final KoinApplication application;
    public final Container container;
    /** Whether a definition may replace an earlier one of the same type (Koin's default: yes). */
    public boolean allowOverride = true;

    public DiApplication(DefaultConstructorMarker marker) {
        application = KoinApplication.Companion.init();
        container = new Container(application.getKoin());
    }

    /** The application's Koin. */
    public static final class Container {
        public final Koin koin;
        public final Logger logger;
        public final Registry registry;

        Container(Koin koin) {
            this.koin = koin;
            this.logger = koin.getLogger();
            this.registry = new Registry(koin.getInstanceRegistry().getInstances());
        }

        public void loadModules(List<Module> modules, boolean allowOverride) {
            koin.loadModules(modules, allowOverride);
        }
    }

    /** The instance registry: every loaded definition's factory by its key. */
    public static final class Registry {
        public final Map<String, InstanceFactory<?>> instances;

        Registry(Map<String, InstanceFactory<?>> instances) {
            this.instances = instances;
        }
    }
}
