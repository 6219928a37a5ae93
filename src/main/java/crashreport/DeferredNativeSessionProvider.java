/*
 * Stands in for a native session provider that only becomes available later. The constructor hands
 * a NativeProviderReadyHandler holding this wrapper to the source's whenAvailable. openSession
 * packs its arguments into an OpenSessionCallback and hands that to whenAvailable too, so opens
 * requested early are kept rather than dropped. The query methods read nativeSession, which stays
 * null until something stores a delegate, and answer false or NO_OP_FILES while it is null.
 */
package crashreport;

import com.google.firebase.inject.Deferred;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;

import handler.NativeProviderReadyHandler;

/**
 * Like {@link NativeSessionProvider} but implements the deferred initialization pattern, allowing
 * calls to {@link #openSession} and other methods even before the real instance is set.
 */
public final class DeferredNativeSessionProvider implements NativeSessionProvider {
  /**
   * Shared instance returned by getFilesForSession while no delegate is set.
   */
  public static final SessionFiles NO_OP_FILES = new NoOpSessionFiles();

  /**
   * Null until a delegate is stored, so every query must handle the null case.
   */
  public final AtomicReference<NativeSessionProvider> nativeSession = new AtomicReference<>(null);
  public final Deferred<NativeSessionProvider> provider;

  public DeferredNativeSessionProvider(Deferred<NativeSessionProvider> provider) {
    this.provider = provider;
    NativeProviderReadyHandler listener = new NativeProviderReadyHandler(this);
    provider.whenAvailable(listener);
  }

  /** {@inheritDoc} */
  @Override
  public void openSession(
      String sessionId, String generator, long startedAtSeconds, StaticSessionData staticSessionData) {
    Logger2.DEFAULT.verbose("Deferring native open session: " + sessionId);
    Deferred<NativeSessionProvider> providerRef = this.provider;
    // Captures every argument so the open can be performed later without this call's frame.
    callback.OpenSessionCallback request = new callback.OpenSessionCallback(sessionId, generator, startedAtSeconds, staticSessionData);
    providerRef.whenAvailable(request);
  }

  /** {@inheritDoc} */
  @Override
  public boolean hasSession(String sessionId) {
    // Read once into a local so the null check and the call use the same provider even if the
    // reference changes concurrently.
    NativeSessionProvider delegate = nativeSession.get();
    return delegate != null && delegate.hasSession(sessionId);
  }

  /** {@inheritDoc} */
  @Override
  public SessionFiles getFilesForSession(String sessionId) {
    NativeSessionProvider delegate = nativeSession.get();
    // Without a delegate, callers get files whose getters all return null, so they must check each
    // File before use.
    return delegate == null ? NO_OP_FILES : delegate.getFilesForSession(sessionId);
  }

  /** {@inheritDoc} */
  @Override
  public boolean hasOpenSession() {
    NativeSessionProvider delegate = nativeSession.get();
    return delegate != null && delegate.hasOpenSession();
  }

  /** No-op implementation of {@link SessionFiles}. */
  public static final class NoOpSessionFiles implements SessionFiles {
    /**
     * Private so NO_OP_FILES is the only instance.
     */
    private NoOpSessionFiles() {}

    @Override
    public File getAppFile() {
      return null;
    }

    @Override
    public File getEventsFile() {
      return null;
    }

    @Override
    public File getInitFile() {
      return null;
    }

    @Override
    public File getMetadataFile() {
      return null;
    }

    @Override
    public File getMinidumpFile() {
      return null;
    }

    @Override
    public File getSessionDir() {
      return null;
    }
  }
}
