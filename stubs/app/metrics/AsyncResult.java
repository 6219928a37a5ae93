/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) ListenableFuture type: a served Guava ListenableFuture.
 */
package app.metrics;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncResult<V> extends ListenableFuture<V> {
}
