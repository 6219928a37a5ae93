/*
 * An openSession call kept until the deferred native session provider arrives, then made on it.
 */
package callback;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import crashreport.NativeSessionProvider;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;

/**
 * Deferred calls handle once the provider is available, which may be well after openSession was
 * requested. The four fields hold the arguments unchanged until then.
 */
public final class OpenSessionCallback implements Deferred.DeferredHandler<NativeSessionProvider> {
    public final String sessionId;
    public final String generator;
    public final long startedAtSeconds;
    public final StaticSessionData staticSessionData;

    public OpenSessionCallback(String sessionId, String generator, long startedAtSeconds, StaticSessionData staticSessionData) {
        this.sessionId = sessionId;
        this.generator = generator;
        this.startedAtSeconds = startedAtSeconds;
        this.staticSessionData = staticSessionData;
    }

    @Override
    public void handle(Provider<NativeSessionProvider> provider) {
        // The start time captured at construction is passed on, not the moment the provider
        // arrived. provider.get() is reached only after Deferred reports the provider present.
        provider.get().openSession(sessionId, generator, startedAtSeconds, staticSessionData);
    }
}
