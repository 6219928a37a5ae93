/*
 * Stand-in for React Native's DoubleTapReloadRecognizer (React Native, not served), under the name
 * the app uses. Only its creation is called.
 */
package app.listeners;

public class ListenerSet {
}
