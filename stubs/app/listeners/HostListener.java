/*
 * Stand-in for an unidentified React Native host listener type (React Native is not served), under
 * the name the code uses (type only).
 */
package app.listeners;

public interface HostListener {
}
