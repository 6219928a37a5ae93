/*
 * Stand-in for a device camera (not here): while it is bound to a started lifecycle it delivers
 * the frames of the recorded landmark file (LandmarkRecording, named by the system property
 * exercite.camera.frames, read again at each binding, replayed from its first frame) to the bound
 * analysis use cases at the recording's frame rate. With no recording it delivers nothing. The
 * lifecycle's destruction unbinds it.
 */
package devcamera;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.support.e0_2;

/**
 * Calling open first undoes any earlier binding, then ticks on one daemon thread named "camera-"
 * plus the lens facing, every 1,000,000 / fps microseconds (30 fps gives 33,333). A tick while the
 * lifecycle is below STARTED leaves the frame index unchanged, so replay pauses rather than skips.
 * A recording without loop stops after its last frame. Width and height swap for rotation 90 or
 * 270.
 */
public final class CameraDevice {
    public final int lensFacing;
    private final List<e0_2> analyses = new ArrayList<>();
    private ScheduledExecutorService clock;
    private volatile Lifecycle lifecycle;
    private LandmarkRecording recording;
    private ByteBuffer[] buffers;
    private int next;

    public CameraDevice(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public synchronized void open(LifecycleOwner owner, List<e0_2> useCases) {
        close();
        lifecycle = owner.getLifecycle();
        analyses.addAll(useCases);
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                close();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            lifecycle.addObserver(observer);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> lifecycle.addObserver(observer));
        }
        recording = LandmarkRecording.fromProperty();
        next = 0;
        if (recording == null || recording.frames.isEmpty()) {
            return;
        }
        boolean sideways = recording.rotation == 90 || recording.rotation == 270;
        int width = sideways ? recording.height : recording.width;
        int height = sideways ? recording.width : recording.height;
        buffers = new ByteBuffer[]{ByteBuffer.allocate(width * height), ByteBuffer.allocate(width * height / 2 - 1), ByteBuffer.allocate(width * height / 2 - 1)};
        clock = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "camera-" + lensFacing);
            thread.setDaemon(true);
            return thread;
        });
        long period = 1000000L / Math.max(1, recording.fps);
        clock.scheduleAtFixedRate(this::tick, period, period, TimeUnit.MICROSECONDS);
    }

    public synchronized void close() {
        if (clock != null) {
            clock.shutdownNow();
            clock = null;
        }
        analyses.clear();
    }

    private synchronized void tick() {
        Lifecycle current = lifecycle;
        if (clock == null || current == null || !current.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        if (next >= recording.frames.size()) {
            if (!recording.loop) {
                return;
            }
            next = 0;
        }
        float[] landmarks = recording.frames.get(next++);
        boolean sideways = recording.rotation == 90 || recording.rotation == 270;
        int width = sideways ? recording.height : recording.width;
        int height = sideways ? recording.width : recording.height;
        for (e0_2 analysis : analyses) {
            FrameImage image = new FrameImage(landmarks, width, height, System.nanoTime(), buffers);
            analysis.l.deliver(new z.k0_2(image, recording.rotation));
        }
    }
}
