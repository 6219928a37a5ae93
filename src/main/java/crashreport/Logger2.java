/*
 * Writes to android.util.Log under one fixed tag, with one method per level. Each method checks
 * isLoggable first, so debug and verbose output is dropped unless the tag is enabled for that
 * level.
 */
package crashreport;

import android.util.Log;

/**
 * Logging helper.
 */
public class Logger2 {

  /** Default logger with the FirebaseCrashlytics tag. */
  public static final Logger2 DEFAULT = new Logger2("FirebaseCrashlytics");

  /** Creates a logger; all output uses the FirebaseCrashlytics tag. */
  public Logger2(String tag) {}

  public void debug(String message) {
    if(isLoggable(Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", message, null);
    }
  }

  public void verbose(String message) {
    if(isLoggable(Log.VERBOSE)) {
      Log.v("FirebaseCrashlytics", message, null);
    }
  }

  public void warn(String message) {
    if(isLoggable(Log.WARN)) {
      Log.w("FirebaseCrashlytics", message, null);
    }
  }

  public void warnWithCause(String message, Throwable cause) {
    if(isLoggable(Log.WARN)) {
      Log.w("FirebaseCrashlytics", message, cause);
    }
  }

  public void error(String message) {
    if(isLoggable(Log.ERROR)) {
      Log.e("FirebaseCrashlytics", message, null);
    }
  }

  /**
   * Log.INFO is 4, so WARN (5) and ERROR (6) always pass, while DEBUG (3) and VERBOSE (2) depend
   * on Log.isLoggable for the tag.
   */
  public final boolean isLoggable(int logLevel) {
    // Info and above is always logged.
    return Log.INFO <= logLevel || Log.isLoggable("FirebaseCrashlytics", logLevel);
  }
}
