/*
 * Turns a CloudLogConfig into an EventLogger. It wires in the registry's application context, its
 * ComponentContainer, a CloudLogTransportFactory for that config, and the config's name as the
 * label.
 */
package ads.core;

import android.content.Context;
import components.ComponentContainer;
import components.ComponentRegistry;
import factory.Factory;

public final class AccelerationLoggerFactory extends Factory {

    public AccelerationLoggerFactory() {
    super(5);
    }

    @Override
    public final Object create(Object input) {
        CloudLogConfig config = (CloudLogConfig) input;
        Object key = EventLogger.KEY;

        ComponentRegistry componentRegistry = ComponentRegistry.getInstance();
        // The context is read from the registry twice: once for the transport factory and again
        // for the logger itself.
        Context context = ComponentRegistry.getInstance().getContext();

        CloudLogTransportFactory transportFactory = new CloudLogTransportFactory(context, config);
        String eventLabel = config.getName();

        Context appContext = componentRegistry.getContext();
        ComponentContainer container = componentRegistry.get(ComponentContainer.class);

        return new EventLogger(appContext, container, transportFactory, eventLabel);
    }
}
