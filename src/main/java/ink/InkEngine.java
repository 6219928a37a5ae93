/*
 * Declares an ink engine whose recognize, reset and prepare calls each return a cancellable
 * request, and which is closed when the observed lifecycle is destroyed.
 */
package ink;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import common.InkRequest;

import java.io.Closeable;

import async.CancelRequest;

public interface InkEngine extends Closeable, LifecycleObserver {
  CancelRequest<InkPath> recognize(final InkRequest request);

  CancelRequest<Void> reset();

  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  void close();

  CancelRequest<Void> prepare();
}
