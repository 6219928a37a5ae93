/*
 * Stand-in for the view-manager registry React Native's Fabric UI manager takes (React Native is
 * not served), under the name the code uses (type only).
 */
package uimanager;

public class UiScheduler {
}
