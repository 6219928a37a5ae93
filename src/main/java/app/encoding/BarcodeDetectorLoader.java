/*
 * Prepares barcode detection for one module name. On construction it records app identity and
 * settings and starts two background tasks through MLTaskExecutor. It also resolves a module version
 * for the name from BARCODE_MODULE_MAP through DynamiteModule.
 */
package app.encoding;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.metrics.BackgroundTask;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;

public final class BarcodeDetectorLoader {
    public static ImmutableList cachedModule;
    public static final AbstractReadOnlyMap BARCODE_MODULE_MAP;
    public final Map modules = new HashMap();
    public final String packageName;
    public final String appSignature;
    public final SharedPrefManager options;
    public final DetectorListener listener;
    public final String moduleName;
    public final Task loadingTask;
    public final Task downloadTask;
    public final int moduleVersion;

    static {
        // Both entries are null-checked before the map is built, so a null here fails class
        // initialization.
        Object[] objArr = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
        Objects.requireNonNull(objArr[0]);
        Objects.requireNonNull(objArr[1]);
        BARCODE_MODULE_MAP = new SingleEntryMap(objArr, 1);
    }

    public BarcodeDetectorLoader(Context context, SharedPrefManager commonSettings, DetectorListener detectorListener, String str) {
        new HashMap();
        this.packageName = context.getPackageName();
        this.appSignature = CommonUtils.getAppVersion(context);
        this.options = commonSettings;
        this.listener = detectorListener;
        ModuleInitializer.initialize();
        this.moduleName = str;
        // This is passed to BackgroundTask before moduleVersion is assigned at the end of the
        // constructor.
        this.loadingTask = MLTaskExecutor.getInstance().scheduleCallable(new BackgroundTask(this));
        this.downloadTask = MLTaskExecutor.getInstance().scheduleCallable(commonSettings::getMlSdkInstanceId);
        // A name with no entry in BARCODE_MODULE_MAP yields -1 without calling DynamiteModule;
        // otherwise the mapped string is passed to DynamiteModule.getRemoteVersion.
        this.moduleVersion = BARCODE_MODULE_MAP.get(str) != null ? DynamiteModule.getRemoteVersion(context, (String) BARCODE_MODULE_MAP.get(str)) : -1;
    }
}
