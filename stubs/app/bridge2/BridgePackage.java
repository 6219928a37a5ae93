/*
 * Stand-in for React Native's com.facebook.react.ReactPackage, under the name the app uses (React
 * Native is not served): a set of native modules the host registers for JavaScript.
 */
package app.bridge2;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public interface BridgePackage {
  List<NativeModule> createNativeModules(ReactApplicationContext reactContext);
}
