/*
 * Runs one of eleven jobs as a Callable. The constructor that was used picks both the job number
 * in kind and the object in payload, which call() casts back. Jobs 0 to 9 are short: a telephony
 * and connectivity snapshot, two empty JSON results, a launch list, a plain run, three library
 * version lookups, a ResultCall and an analytics app-instance id read that waits for its
 * outcome. Job 10 benchmarks detector configurations. It first records reference outputs
 * from the current options,
 * then gives each pending configuration a minimum correctness score and a trimmed average latency
 * and saves both. Any runtime failure in job 10 is sent as a pipeline error event and then
 * rethrown.
 */
package app.metrics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.util.Pair;

import androidx.work.ListenableWorker;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.mlkit.acceleration.internal.MiniBenchmarkWorker;

import app.encoding.BarcodeDetectorLoader;
import errors.AccelerationException;

import ads.core.AccelerationLogger;
import telemetry.AdConfig;
import telemetry.OptionsInfo;

import ink.InkEngine;
import pose.InkOptions;
import pose.InkOptionsBuilder;
import ink.InkPath;

import com.google.mlkit.vision.common.InputImage;
import engine.EngineFactory;
import runner.BenchmarkRunner;
import benchmark.BenchmarkConfig;
import benchmark.BenchmarkResult;
import benchmark.LoggerHandle;
import builders.FieldBuilder;

import com.google.android.gms.common.internal.LibraryVersion;
import models.ModelSource;
import measurement.ResultCall;
import inputs.TaskInput;

import platform.BuildCheck;
import services.AdsServices;

import tags.JsonVariant;
import tags.ListVariant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

/** Runs one of several background jobs, chosen by the constructor that was used. */
public final class BackgroundTask implements Callable {

    /**
     * Set once by a constructor, and its runtime type is the one that constructor takes. call()
     * casts it back without checking, so kind and payload must always be set as a pair.
     */
    public final Object payload;

    @Override
    public final Object call() throws Exception {
        // kind is final, so an instance always runs the same branch; kind 10 has no case label and
        // lands in default.
        switch (kind) {
            case 0:
                Context context = ((ContextHolder)payload).context;

                TelephonyManager telephony = (TelephonyManager)context.getSystemService("phone");
                String carrierName = telephony.getNetworkOperator();
                // networkType stays 0 only when the build check passes and the OMIT_NETWORK_TYPE
                // flag is true; in every other case the telephony value is read.
                int networkType = 0;
                if (BuildCheck.isSatisfied()) {
                    if (!ConfigRegistry.INSTANCE.flags.get(ConfigKeys.OMIT_NETWORK_TYPE).booleanValue()) {
                        networkType = telephony.getNetworkType();
                    }
                }
                else {
                    networkType = telephony.getNetworkType();
                }
                int phoneType = telephony.getPhoneType();
                int connectionType;
                int detailedState;
                boolean isActiveNetworkMetered;
                // Without ACCESS_NETWORK_STATE, connectivity is never queried: connectionType
                // becomes -2, detailedState -1 and metered false. The -2 keeps a missing
                // permission apart from the -1 used for no active network.
                if (AdsServices.INSTANCE.permissionChecker.hasPermission((Context)context, "android.permission.ACCESS_NETWORK_STATE")) {
                    ConnectivityManager connectivity = (ConnectivityManager)((Context)context).getSystemService("connectivity");
                    NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
                    // With the permission but no active network, connectionType and detailedState
                    // are both -1. Otherwise detailedState is the ordinal of the DetailedState
                    // enum, so it follows that enum's declaration order.
                    if (activeNetworkInfo != null) {
                        connectionType = activeNetworkInfo.getType();
                        detailedState = activeNetworkInfo.getDetailedState().ordinal();
                    }
                    else {
                        detailedState = (connectionType = -1);
                    }
                    // Metering is read whether or not an active network was found.
                    isActiveNetworkMetered = connectivity.isActiveNetworkMetered();
                }
                else {
                    connectionType = -2;
                    detailedState = -1;
                    isActiveNetworkMetered = false;
                }
                // The argument order differs from the order of the reads: connection type comes
                // before network type.
                return new NetworkSnapshot(carrierName, connectionType, networkType, phoneType, isActiveNetworkMetered, detailedState);
            case 1:
                // Cases 1 and 2 both return an empty JSON object; only the second argument, 0 or
                // 1, tells them apart.
                JSONObject jsonObject = new JSONObject();
                return new JsonResult(jsonObject, 0);
            case 2:
                return new JsonResult(new JSONObject(), 1);
            case 3:
                // The payload must be a ResponseHolder; its items are passed on as a raw List.
                return new LaunchResult((List) ((ResponseHolder)payload).items);
            case 4:
                ((TaskRunner) payload).run();
                // This case runs only for its side effect, so call() returns null here.
                return null;
            case 5:
                // Cases 5 to 7 each pass one library name field of the payload to
                // LibraryVersion.getVersion and return the version string unchanged.
                return LibraryVersion.getInstance().getVersion(((TaskInput)payload).value);
            case 6:
                BarcodeDetectorLoader loader = (BarcodeDetectorLoader) payload;
                return LibraryVersion.getInstance().getVersion(loader.moduleName);
            case 7:
                AdConfig config = (AdConfig) payload;
                return LibraryVersion.getInstance().getVersion(config.source);
            case 8:
                ModelSource source = (ModelSource) payload;
                return new ResultCall(source.handle);
            case 9:
                // The served client reads the app-instance id on its own executor, where the wait
                // is given a limit of 120000 ms; this thread blocks on that task.
                return Tasks.await(((FirebaseAnalytics) payload).getAppInstanceId());
            default:
                MiniBenchmarkWorker worker = (MiniBenchmarkWorker) payload;

                worker.G.refresh();

                worker.d(
                        "MiniBenchmarkWorker",
                        "Prepares test inputs",
                        null);

                // An empty list ends the job at once with Success, before any asset is loaded or
                // any detector is built.
                ArrayList<String> optionsIds =
                        (ArrayList<String>) worker.G.getPendingIds(worker.F, worker.E);

                if (optionsIds.isEmpty()) {
                    worker.d(
                            "MiniBenchmarkWorker",
                            "Worker finishes: no configs need benchmark",
                            null);
                    return new ListenableWorker.Result.Success();
                }

                BenchmarkRunner taskRunner = ((BenchmarkRunner) worker.D);
                BenchmarkConfig defaultOptions = worker.F;
                // This cast only succeeds when the stored default options are InkOptions.
                InkOptions currentOptions = (InkOptions) defaultOptions;

                // Generate inputs and expected outputs.
                String[] inputAssets = new String[] {
                        "mlkit_pose/benchmark_breaking1.data",
                        "mlkit_pose/benchmark_breaking2.data",
                        "mlkit_pose/benchmark_halfbody.data",
                        "mlkit_pose/benchmark_jump.data",
                        "mlkit_pose/benchmark_plant.data",
                };

                // Filled below from the reference run: each pair holds an input first and its
                // expected output second.
                List<Pair<Object, Object>> testInputs =
                        new ArrayList<>();

                // All five assets are loaded before any detection; Arrays.asList keeps them in
                // asset order.
                List<InputImage> inputs =
                        Arrays.asList(
                                taskRunner.loadInput(inputAssets[0]),
                                taskRunner.loadInput(inputAssets[1]),
                                taskRunner.loadInput(inputAssets[2]),
                                taskRunner.loadInput(inputAssets[3]),
                                taskRunner.loadInput(inputAssets[4]));

                // Copies the current options into a new builder named "default_config".
                InkOptions.Builder currentBuilder = currentOptions.toBuilder();
                // name and named are set on a builder copied from the current options. Its other
                // fields are then read back and moved onto a fresh InkOptionsBuilder.
                currentBuilder.name = "default_config";
                currentBuilder.named = true;
                int detectorMode = currentBuilder.detectorMode;
                Executor executor = currentBuilder.executor;
                boolean flag = currentBuilder.flag;
                String firstValue = currentBuilder.firstValue;
                String secondValue = currentBuilder.secondValue;
                int[] modes = currentBuilder.modes;
                InkOptions.Builder defaultBuilder = new InkOptionsBuilder();
                defaultBuilder.name = "default_config";
                defaultBuilder.named = true;
                defaultBuilder.detectorMode = detectorMode;
                defaultBuilder.setValues(flag, firstValue, secondValue);
                // The executor is copied only when it is non-null; otherwise the new builder keeps
                // its own value.
                if (executor != null) {
                    defaultBuilder.executor = executor;
                }
                // modes must hold at least one entry, or modes[lastIndex] throws. The last mode
                // goes first and the rest follow in order: {3, 5, 7} gives setModes(7, {3, 5}),
                // and {4} gives setModes(4).
                int modeCount = modes.length;
                int lastIndex = modeCount - 1;
                int lastMode = modes[lastIndex];
                if (modeCount == 1) {
                    defaultBuilder.setModes(lastMode);
                } else {
                    defaultBuilder.setModes(lastMode, Arrays.copyOf(modes, lastIndex));
                }
                // Set after the copy, this overrides the detectorMode taken from the current
                // options, so reference outputs always come from mode 2.
                defaultBuilder.detectorMode = 2;

                // The reference detector replaces taskRunner.detector. Its output for each input
                // becomes the expected result that every pending configuration is later scored
                // against.
                taskRunner.detector = EngineFactory.create(new InkOptions(defaultBuilder));
                taskRunner.detector.prepare();

                for (InputImage input : inputs) {
                    InkEngine engine = taskRunner.detector;
                    Objects.requireNonNull(engine, "null reference");
                    InkPath output =
                            (InkPath) BenchmarkRunner.await(engine.recognize(input));
                    // After the loop, testInputs holds five (input, expected output) pairs in
                    // asset order.
                    testInputs.add(new Pair<>(input, output));
                }

                // The reference detector is shut down before the per-configuration loop, because
                // each configuration builds its own detector.
                BenchmarkRunner.await(taskRunner.shutdown());

                for (String optionsId : optionsIds) {
                    // options is resolved outside the try, so the catch can still name the
                    // configuration in its error event.
                    BenchmarkConfig options =
                            (BenchmarkConfig)
                                    worker.F.forId(optionsId, true);

                    // Starts benchmarking
                    try {
                        Objects.requireNonNull(optionsId, "null reference");
                        Objects.requireNonNull(options, "null reference");
                        worker.d(
                                "MiniBenchmarkWorker",
                                optionsId.length() != 0
                                        ? "Starts benchmarking ".concat(optionsId)
                                        : new String("Starts benchmarking "),
                                null);

                        // Verifies that all required result properties are set.
                        byte setProperties = (byte) ((byte) ((byte) ((byte) 1 | 2) | 4) | 8);
                        if (setProperties != 15) {
                            StringBuilder missing = new StringBuilder();
                            if ((setProperties & 1) == 0) {
                                missing.append(" logged");
                            }
                            if ((setProperties & 2) == 0) {
                                missing.append(" stabilityStatus");
                            }
                            if ((setProperties & 4) == 0) {
                                missing.append(" correctnessScore");
                            }
                            if ((setProperties & 8) == 0) {
                                missing.append(" runLatencyMs");
                            }
                            throw new IllegalStateException("Missing required properties:"
                                    .concat(missing.toString()));
                        }

                        // Stores an initial result before measuring.
                        worker.G.saveResult(
                                optionsId,
                                options,
                                new BenchmarkResult(
                                        /*logged=*/ false,
                                        /*stabilityStatus=*/ 0,
                                        /*correctnessScore=*/ 0,
                                        /*runLatencyMs=*/ 0));

                        // The zero result with stabilityStatus 0, saved just above, stays stored
                        // if any later step throws, because the catch rethrows without saving.
                        // Only a full run replaces it.
                        worker.d(
                                "MiniBenchmarkWorker",
                                "Step1: Measures correctness",
                                null);

                        taskRunner = (BenchmarkRunner) worker.D;
                        // The runner is loaded with the options under test. Each of its outputs is
                        // then scored against the reference output for the same input.
                        worker.c(taskRunner.load((InkOptions) options), 40);

                        // Calculates correctness score over all inputs.
                        float minCorrectnessScore = Float.MAX_VALUE;
                        for (Pair<Object, Object> input : testInputs) {
                            Object testInput = input.first;
                            Object expectedOutput = input.second;

                            Object actualOutput =
                                    worker.c(
                                            ((BenchmarkRunner) worker.D)
                                                    .process(testInput), 40);

                            float correctnessScore =
                                    ((BenchmarkRunner) worker.D)
                                            .score(testInput, expectedOutput, actualOutput);

                            worker.d(
                                    "MiniBenchmarkWorker",
                                    new StringBuilder(34).append("correctnessScore = ").append(correctnessScore).toString(),
                                    null);

                            // The worst score wins, so one poor input sets the result: scores 0.9,
                            // 0.7 and 0.95 give 0.7. With five inputs, Float.MAX_VALUE is always
                            // replaced.
                            minCorrectnessScore = Math.min(minCorrectnessScore, correctnessScore);
                        }
                        // The runner is shut down before the latency step builds a new detector.
                        worker.c(((BenchmarkRunner) worker.D).shutdown(), 40);

                        // Step2: Measures run latency
                        worker.d(
                                "MiniBenchmarkWorker",
                                "Step2: Measures run latency",
                                null);

                        // testInputs always holds five pairs here, so index 0 exists. The first
                        // asset's input is used for every timed run.
                        Object anyInput = testInputs.get(0).first;
                        taskRunner = (BenchmarkRunner) worker.D;
                        // A new detector is built directly from the options under test, replacing
                        // the one used in the correctness step.
                        taskRunner.detector = EngineFactory.create((InkOptions) options);

                        worker.c(taskRunner.detector.prepare(), 5);
                        // This process call is not timed, so its cost stays out of runLatenciesMs.
                        worker.c(((BenchmarkRunner) worker.D).process(anyInput), 5);

                        List<Long> runLatenciesMs = new ArrayList<>();
                        for (int iterRun = 0; iterRun < 15; iterRun++) {
                            // elapsedRealtime is a monotonic millisecond clock, so changes to the
                            // wall clock don't skew a sample.
                            long startMs = SystemClock.elapsedRealtime();
                            worker.c(((BenchmarkRunner) worker.D).process(anyInput), 5);
                            runLatenciesMs.add(SystemClock.elapsedRealtime() - startMs);
                        }

                        worker.c(((BenchmarkRunner) worker.D).shutdown(), 40);

                        // Averages the middle nine of the fifteen sorted runs.
                        Collections.sort(runLatenciesMs);
                        long totalRunLatencyMs = 0;
                        for (int iterRun = 3; iterRun < 12; iterRun++) {
                            totalRunLatencyMs += runLatenciesMs.get(iterRun);
                        }
                        // Integer division truncates: a middle-nine total of 95 gives 10, not
                        // 10.55. Because the three fastest and three slowest runs are dropped, up
                        // to three outliers on each side have no effect.
                        long avgRunLatencyMs = totalRunLatencyMs / 9;

                        // Logs result.
                        worker.d(
                                "MiniBenchmarkWorker",
                                optionsId.length() != 0
                                        ? "Mini-benchmark completed successfully for ".concat(optionsId)
                                        : new String("Mini-benchmark completed successfully for "),
                                null);
                        worker.d(
                                "MiniBenchmarkWorker",
                                new StringBuilder(41).append("    minCorrectnessScore = ").append(minCorrectnessScore).toString(),
                                null);
                        worker.d(
                                "MiniBenchmarkWorker",
                                 new StringBuilder(42).append("    avgRunLatencyMs = ").append(avgRunLatencyMs).toString(),
                                null);

                        // Verifies that all required result properties are set.
                        byte resultProperties = (byte) ((byte) ((byte) ((byte) 1 | 2) | 4) | 8);
                        if (resultProperties != 15) {
                            StringBuilder missing = new StringBuilder();
                            if ((resultProperties & 1) == 0) {
                                missing.append(" logged");
                            }
                            if ((resultProperties & 2) == 0) {
                                missing.append(" stabilityStatus");
                            }
                            if ((resultProperties & 4) == 0) {
                                missing.append(" correctnessScore");
                            }
                            if ((resultProperties & 8) == 0) {
                                missing.append(" runLatencyMs");
                            }
                            throw new IllegalStateException("Missing required properties:"
                                    .concat(missing.toString()));
                        }

                        // stabilityStatus 1 and the measured values overwrite the initial zero
                        // result; the average latency is narrowed to int.
                        BenchmarkResult result =
                                new BenchmarkResult(
                                        /*logged=*/ false,
                                        /*stabilityStatus=*/ 1,
                                        minCorrectnessScore,
                                        (int) avgRunLatencyMs);
                        worker.G.saveResult(optionsId, options, result);
                    } catch (RuntimeException exception) {
                        // The detector loaded for this configuration is shut down first.
                        try {
                            worker.c(((BenchmarkRunner) worker.D).shutdown(), 40);
                        } catch (Exception shutdownException) {
                            exception.addSuppressed(shutdownException);
                        }
                        // Only RuntimeException is caught. It is reported and rethrown, so one
                        // failing configuration ends the loop and the remaining ids are not
                        // benchmarked.
                        LoggerHandle accelerationLogger =
                                worker.H;

                        // Logs the exception as a pipeline error and rethrows the exception.
                        Objects.requireNonNull(options, "null reference");
                        AccelerationLogger logger = (AccelerationLogger) accelerationLogger;
                        AccelerationLogger.logDebug("MlKitAccLogger",
                                "logBenchmarkPipelineError for options: ".concat(String.valueOf(options)), exception);
                        // The event identifies the configuration by getName(), which must not
                        // return null.
                        String configName = options.getName();
                        Objects.requireNonNull(configName, "null reference");

                        // Walks the cause chain for a known error code.
                        Throwable cause = exception;
                        // The code comes from the first match along getCause(), starting at the
                        // exception itself. A wrapped AccelerationException gives its errorCode, a
                        // wrapped TimeoutException gives -2, and a chain with neither ends at null
                        // and gives -1.
                        int errorCode;
                        while (true) {
                            if (cause == null) {
                                errorCode = -1;
                                break;
                            }
                            if (cause instanceof AccelerationException) {
                                errorCode = ((AccelerationException) cause).errorCode;
                                break;
                            }
                            if (cause instanceof TimeoutException) {
                                errorCode = -2;
                                break;
                            }
                            cause = cause.getCause();
                        }

                        // The event carries the configuration name, error code PIPELINE_ERROR,
                        // source MLKIT and the code found above. It is sent before the same
                        // exception is rethrown with its original type.
                        ads.core.BaseEvent event = logger.createBaseEvent();
                        FieldBuilder optionsField = new FieldBuilder(1);
                        optionsField.value = configName;
                        event.options = new OptionsInfo(optionsField);
                        event.errorCode = ads.core.ErrorCode.PIPELINE_ERROR;
                        androidx.appcompat.widget.b0_2 errorDetails = new androidx.appcompat.widget.b0_2(19);
                        errorDetails.t = ads.core.ErrorSource.MLKIT;
                        errorDetails.u = errorCode;
                        event.errorDetails = ads.core.AccelerationEvent.of(new ads.core.ErrorDetailsWrapper(errorDetails));
                        logger.sendEvent(null, ads.core.AccelerationEvent.of(new ads.core.BaseEventWrapper(event)));
                        throw exception;
                    }
                }

                worker.d(
                        "MiniBenchmarkWorker",
                        "Worker finishes",
                        null);
                // Reached only when every pending configuration finished without throwing.
                return new ListenableWorker.Result.Success();
        }
    }

    /**
     * Each constructor fixes kind to the branch call() will take and stores its argument as
     * payload.
     */
    public BackgroundTask(ContextHolder context) {
        this.kind = 0;
        this.payload = context;
    }

    public BackgroundTask(ResponseHolder responseHolder) {
        this.kind = 1;
        this.payload = responseHolder;
    }

    public BackgroundTask(ResponseHolder responseHolder, JsonVariant launchOptions) {
        this.kind = 2;
        this.payload = responseHolder;
    }

    public BackgroundTask(ResponseHolder responseHolder, ListVariant launchOptions) {
        this.kind = 3;
        this.payload = responseHolder;
    }

    public BackgroundTask(TaskRunner taskRunner) {
        this.kind = 4;
        this.payload = taskRunner;
    }

    public BackgroundTask(TaskInput task) {
        this.kind = 5;
        this.payload = task;
    }

    public BackgroundTask(BarcodeDetectorLoader task) {
        this.kind = 6;
        this.payload = task;
    }

    public BackgroundTask(AdConfig task) {
        this.kind = 7;
        this.payload = task;
    }

    public BackgroundTask(ModelSource task) {
        this.kind = 8;
        this.payload = task;
    }

    public BackgroundTask(FirebaseAnalytics task) {
        this.kind = 9;
        this.payload = task;
    }

    /**
     * Kind 10 has no case of its own and is handled by the default branch of call().
     */
    public BackgroundTask(MiniBenchmarkWorker worker) {
        this.kind = 10;
        this.payload = worker;
    }

    /**
     * Declared after the constructors but assigned in each of them; the values 0 to 10 match the
     * branches in call().
     */
    public final int kind;
}
