/*
 * The app's own React Native package. The number given at creation picks which of the app's
 * packages it is; 0, the one MainApplication adds, holds NativeBridge.
 */
package manualpackage;

import app.bridge2.BridgePackage;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.rentero.exercitetv.reactnative.NativeBridge;

import java.util.ArrayList;
import java.util.List;

public final class ManualPackage implements BridgePackage {
    private final int kind;

    public ManualPackage(int kind) {
        this.kind = kind;
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        if (kind == 0) {
            modules.add(new NativeBridge(reactContext));
        }
        return modules;
    }
}
