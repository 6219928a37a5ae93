/*
 * Stands in for Firebase Crashlytics' StaticSessionData (Crashlytics is not served): the app,
 * OS and device data a native crash session opens with. The tree only passes it along.
 */
package sessionmodel;

public final class SessionData {
}
