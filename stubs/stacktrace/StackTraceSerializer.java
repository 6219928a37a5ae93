/*
 * Stands in for Firebase Crashlytics' stack-trace trimming step (Crashlytics is not served): turns
 * a throwable's stack into what a crash record keeps.
 */
package stacktrace;

public interface StackTraceSerializer {
    Object serialize(StackTraceElement[] stackTrace);
}
