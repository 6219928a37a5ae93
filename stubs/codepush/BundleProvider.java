/*
 * Stand-in for Microsoft's CodePush package (com.microsoft.codepush.react.CodePush), under the
 * name the app uses (not served). The update service is a host that isn't here, so no update is
 * ever downloaded and the bundle is always the one shipped in the app's assets. Creating it makes
 * it the current instance the app's host asks for the bundle file.
 */
package codepush;

import android.content.Context;

import app.bridge2.BridgePackage;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

public class BundleProvider implements BridgePackage {
  public static BundleProvider currentInstance;

  private final Context mContext;
  private final boolean mIsDebugMode;

  public BundleProvider(Context context, boolean isDebugMode) {
    mContext = context.getApplicationContext();
    mIsDebugMode = isDebugMode;
    currentInstance = this;
  }

  /** The bundle to load: with no downloaded update, the named bundle in the app's assets. */
  public String resolveBundleFile(String assetsBundleFileName) {
    return "assets://" + assetsBundleFileName;
  }

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    // The update check and its dialog modules talk to the update service only.
    return new ArrayList<>();
  }
}
