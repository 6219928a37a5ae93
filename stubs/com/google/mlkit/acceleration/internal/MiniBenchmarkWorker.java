/*
 * Stand-in for ML Kit acceleration's mini-benchmark worker (mlkit acceleration, not served): its
 * runner (D), the ids of the configurations to benchmark (E), the default configuration (F), the
 * result store (G) and the acceleration logger (H); d logs a debug line and c waits for a task.
 */
package com.google.mlkit.acceleration.internal;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import benchmark.BenchmarkConfig;
import benchmark.BenchmarkStore;
import benchmark.LoggerHandle;

public class MiniBenchmarkWorker {
    public Object D;
    public List<String> E;
    public BenchmarkConfig F;
    public BenchmarkStore G;
    public LoggerHandle H;

    public void d(String tag, String message, Throwable error) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message, error);
        }
    }

    /**
     * Waits up to seconds for the task's result. A failure, an interruption or the time running out
     * is thrown as a RuntimeException caused by it.
     */
    public Object c(Task<?> task, int seconds) {
        try {
            return Tasks.await(task, seconds, TimeUnit.SECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            throw new RuntimeException(e);
        }
    }
}
