package app.encoding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;
import com.rentero.exercitetv.HostRunner;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The loader's two lookups: its background task reads the library version of its name from the
 * served LibraryVersion (the AAR's properties file), and only the barcode module's name is mapped
 * to a module whose remote version DynamiteModule is asked for (none is installed here: 0).
 */
@RunWith(HostRunner.class)
@Config(application = Application.class)
public class BarcodeDetectorLoaderTest {
    private BarcodeDetectorLoader load(String name) {
        Context context = RuntimeEnvironment.getApplication();
        SharedPrefManager settings = MlKitContext.getInstance().get(SharedPrefManager.class);
        return new BarcodeDetectorLoader(context, settings, event -> { }, name);
    }

    /** The task's result, awaited off the main thread as Tasks requires. */
    private static Object result(Task<?> task) throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> Tasks.await(task)).get(10, TimeUnit.SECONDS);
    }

    @Test
    public void looksUpTheLibraryVersionAndOnlyTheMappedModule() throws Exception {
        BarcodeDetectorLoader common = load("vision-common");
        assertEquals("17.3.0", result(common.loadingTask));
        assertEquals(-1, common.moduleVersion);

        BarcodeDetectorLoader barcode = load("optional-module-barcode");
        assertEquals("UNKNOWN", result(barcode.loadingTask));
        assertEquals(0, barcode.moduleVersion);
    }
}
