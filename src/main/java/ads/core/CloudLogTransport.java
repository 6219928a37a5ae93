/*
 * Sends CloudLogEvent payloads to the log destination of the transport runtime. The constructor
 * initializes the runtime for the context, obtains one factory, and wraps it in a default
 * provider. A JSON provider is added only when the supported set contains the "json" event type.
 * send chooses the provider from the config type, and buildEvent encodes the payload using that
 * same type.
 */
package ads.core;

import android.content.Context;
import destination.CloudDestinations;
import factories.ProviderFactory;
import inject.Provider;
import provision.ProviderDelegate;
import runtime.TransportRuntime;
import transport.Event;
import transport.EventImpl;
import transport.EventSender;
import transport.EventType;
import transport.Priority;
import transport.TransportFactory;

public final class CloudLogTransport implements Transport {

    public final Provider defaultTransport;

    // Stays null when the destination does not accept JSON encoding
    public Provider jsonTransport;

    public final CloudLogConfig config;

    public CloudLogTransport(Context context, CloudLogConfig config) {
        this.config = config;
        CloudDestinations cctDestination = CloudDestinations.LOG;
        TransportRuntime.initialize(context);
        TransportFactory factory = TransportRuntime.getInstance().newFactory(cctDestination);

        if (CloudDestinations.SUPPORTED.contains(new EventType("json"))) {
            this.jsonTransport = new ProviderDelegate<>(new ProviderFactory(factory, 4));
        }

        this.defaultTransport = new ProviderDelegate<>(new ProviderFactory(factory, 5));
    }

    public static Event buildEvent(CloudLogConfig config, CloudLogEvent event) {
        int type = config.getType();
        CloudLogPayload payload = (CloudLogPayload) event;

        int priority = payload.priority;
        byte[] content = payload.encode(type, false);
        // A payload priority of 0 maps to VERY_LOW; any other value, for example 2, maps to
        // DEFAULT.
        return (priority != 0)
                ? new EventImpl<>(null, content, Priority.DEFAULT)
                : new EventImpl<>(null, content, Priority.VERY_LOW);
    }

    @Override
    public final void send(CloudLogEvent event) {
        Provider sender;

        if (this.config.getType() == 0) {
            sender = this.jsonTransport;
            // Config type 0 needs the JSON provider; if that provider was never created, the event
            // is dropped without error.
            if (sender == null) {
                return;
            }
        } else {
            sender = this.defaultTransport;
        }
        ((EventSender) sender.get()).send(buildEvent(this.config, event));
    }
}
