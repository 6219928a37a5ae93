/*
 * Hosts the JavaScript app in a BridgeActivity, using a delegate whose root view follows the
 * build's renderer setting.
 */
package com.rentero.exercitetv;

import app.bridge2.BridgeActivity;
import app.bridge2.BridgeActivityDelegate;
import app.bridge2.BridgeRootView;

public class MainActivity extends BridgeActivity {

  /**
   * Returns the name of the main component registered from JavaScript.
   */
  @Override
  public String getMainComponentName() {
    // Must match the name under which the JavaScript bundle registers its root component.
    return "Exercite";
  }

  @Override
  public BridgeActivityDelegate createReactActivityDelegate() {
    // Passes the same component name to the delegate, so the root view it creates loads that
    // component.
    return new MainActivityDelegate(this, getMainComponentName());
  }

  public static class MainActivityDelegate extends BridgeActivityDelegate {
    public MainActivityDelegate(BridgeActivity activity, String mainComponentName) {
      super(activity, mainComponentName);
    }

    @Override
    public BridgeRootView createRootView() {
      BridgeRootView reactRootView = new BridgeRootView(getContext());
      // If you opted-in for the New Architecture, we enable the Fabric Renderer.
      reactRootView.setIsFabric(BuildConfig.IS_NEW_ARCHITECTURE_ENABLED);
      return reactRootView;
    }
  }
}
