/*
 * Stand-in for ML Kit acceleration's pose benchmark runner (mlkit acceleration and pose-detection,
 * not served): it loads benchmark input images from the app's assets, runs its pose detector
 * (detector) on them and scores a detected pose against an expected one.
 */
package runner;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.ExecutionException;

import engine.EngineFactory;
import fi.a_2;
import fi.d_2;
import ink.InkEngine;
import pose.InkOptions;

public class BenchmarkRunner {
    public InkEngine detector;
    private final Context context;

    public BenchmarkRunner(Context context) {
        this.context = context;
    }

    public InputImage loadInput(String asset) {
        try (InputStream in = context.getAssets().open(asset)) {
            return InputImage.fromBitmap(BitmapFactory.decodeStream(in), 0);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot load " + asset, e);
        }
    }

    /** Waits for the task's result; a failure or an interruption is thrown as a RuntimeException. */
    public static Object await(Task<?> task) {
        try {
            return Tasks.await(task);
        } catch (ExecutionException | InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    public Task<Void> load(InkOptions options) {
        detector = EngineFactory.create(options);
        return detector.prepare();
    }

    public Task<?> process(Object input) {
        return detector.recognize((InputImage) input);
    }

    public Task<Void> shutdown() {
        detector.close();
        return Tasks.forResult(null);
    }

    /**
     * The share of the expected pose's landmarks that the actual pose puts at the same position:
     * 1 for the same pose, 0 when none match. Two empty poses match.
     */
    public float score(Object input, Object expected, Object actual) {
        List<d_2> want = ((a_2) expected).a;
        List<d_2> got = ((a_2) actual).a;
        if (want.isEmpty()) {
            return got.isEmpty() ? 1f : 0f;
        }
        int matched = 0;
        for (int i = 0; i < want.size() && i < got.size(); i++) {
            if (want.get(i).c.equals(got.get(i).c)) {
                matched++;
            }
        }
        return (float) matched / want.size();
    }
}
