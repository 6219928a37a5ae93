/*
 * Stand-in for React Native's com.facebook.react.ReactApplication, under the name the app uses
 * (React Native is not served): the Application that owns the BridgeHost.
 */
package app.bridge2;

public interface BridgeHostProvider {
  BridgeHost getReactNativeHost();
}
