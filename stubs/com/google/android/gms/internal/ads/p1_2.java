/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) failed future: a future that fails at once with the given cause.
 */
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;

import app.metrics.ListenableFutureWrapper;

public class p1_2<V> extends ListenableFutureWrapper<V> {
    public p1_2(Throwable cause) {
        super(Futures.<V>immediateFailedFuture(cause));
    }
}
