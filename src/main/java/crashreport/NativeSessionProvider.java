/*
 * Declares the operations for opening a native crash session, checking whether sessions exist, and
 * fetching a session's files.
 */
package crashreport;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;

/**
 * Provides access to native crash sessions.
 */
public interface NativeSessionProvider {
  void openSession(
      String sessionId,
      String generator,
      long startedAtSeconds,
      StaticSessionData staticSessionData);

  boolean hasSession(String sessionId);

  SessionFiles getFilesForSession(String sessionId);

  boolean hasOpenSession();
}
