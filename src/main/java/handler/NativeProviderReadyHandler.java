/*
 * Runs when the deferred native session provider arrives: stores it as the wrapper's delegate.
 */
package handler;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import crashreport.DeferredNativeSessionProvider;
import crashreport.NativeSessionProvider;

public final class NativeProviderReadyHandler implements Deferred.DeferredHandler<NativeSessionProvider> {
    public final DeferredNativeSessionProvider wrapper;

    public NativeProviderReadyHandler(DeferredNativeSessionProvider wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void handle(Provider<NativeSessionProvider> provider) {
        wrapper.nativeSession.set(provider.get());
    }
}
