/*
 * Stand-in for React Native's com.facebook.react.ReactActivity, under the name the app uses (React
 * Native is not served): an activity that hosts one JavaScript component, leaving the work to the
 * BridgeActivityDelegate it creates for the component's name.
 */
package app.bridge2;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.react.ReactInstanceManager;

public abstract class BridgeActivity extends AppCompatActivity {
  private final BridgeActivityDelegate mDelegate;

  protected BridgeActivity() {
    mDelegate = createReactActivityDelegate();
  }

  /** The name under which JavaScript registered the component this activity shows. */
  protected String getMainComponentName() {
    return null;
  }

  protected BridgeActivityDelegate createReactActivityDelegate() {
    return new BridgeActivityDelegate(this, getMainComponentName());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mDelegate.onCreate(savedInstanceState);
  }

  @Override
  protected void onResume() {
    super.onResume();
    mDelegate.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    mDelegate.onPause();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mDelegate.onDestroy();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    mDelegate.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    mDelegate.onNewIntent(intent);
  }

  public BridgeActivityDelegate getReactActivityDelegate() {
    return mDelegate;
  }

  protected final BridgeHost getReactNativeHost() {
    return mDelegate.getReactNativeHost();
  }

  protected final ReactInstanceManager getReactInstanceManager() {
    return mDelegate.getReactInstanceManager();
  }
}
