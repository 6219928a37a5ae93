/*
 * Declares an ink engine whose recognize, reset and prepare calls each return a cancellable
 * request, and which is closed when the observed lifecycle is destroyed. It is a pose detector
 * (fi.b_2).
 */
package ink;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;

public interface InkEngine extends fi.b_2, Closeable, LifecycleObserver {
  Task<InkPath> recognize(final InputImage request);

  Task<Void> reset();

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  void close();

  Task<Void> prepare();
}
