/*
 * The React Native packages linked in from the app's libraries: CodePush, which hands the host its
 * JavaScript bundle, and the date picker. collectPackages returns a new modifiable list each time,
 * so the caller can add its own packages.
 */
package autolink;

import android.app.Application;

import app.bridge2.BridgePackage;

import codepush.BundleProvider;

import com.quanevik.date_picker.DatePickerPackage;
import com.rentero.exercitetv.BuildConfig;

import java.util.ArrayList;
import java.util.List;

public class LinkedPackages {
    private final Application application;

    public LinkedPackages(Application application) {
        this.application = application;
    }

    public List<BridgePackage> collectPackages() {
        List<BridgePackage> packages = new ArrayList<>();
        packages.add(new BundleProvider(application, BuildConfig.DEBUG));
        packages.add(new DatePickerPackage());
        return packages;
    }
}
