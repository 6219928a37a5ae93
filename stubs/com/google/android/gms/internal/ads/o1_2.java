/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) copy of Guava's Futures: each step hands on to the served Guava Futures. A step
 * function may be a Guava AsyncFunction or a plain Guava Function.
 */
package com.google.android.gms.internal.ads;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.metrics.ListenableFutureWrapper;

public final class o1_2 {
    private o1_2() {
    }

    private static AsyncFunction asAsync(final Object fn) {
        if (fn instanceof AsyncFunction) {
            return (AsyncFunction) fn;
        }
        return input -> Futures.immediateFuture(((Function) fn).apply(input));
    }

    // Immediate future holding the value.
    public static ListenableFutureWrapper b(Object value) {
        return ListenableFutureWrapper.wrap(Futures.immediateFuture(value));
    }

    // Catching: a failure of the given type is replaced by the fallback's result.
    public static ListenableFutureWrapper l(ListenableFuture input, Class exceptionType, Object fallback, Executor executor) {
        return ListenableFutureWrapper.wrap(Futures.catchingAsync(input, exceptionType, asAsync(fallback), executor));
    }

    public static ListenableFutureWrapper m(ListenableFuture input, Class exceptionType, Object fallback, Executor executor) {
        return ListenableFutureWrapper.wrap(Futures.catchingAsync(input, exceptionType, asAsync(fallback), executor));
    }

    // Fails with a TimeoutException when the input is not done in time.
    public static ListenableFutureWrapper n(ListenableFuture input, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        return ListenableFutureWrapper.wrap(Futures.withTimeout(input, timeout, unit, scheduler));
    }

    // Transform: the step's result becomes the future's value.
    public static ListenableFutureWrapper o(ListenableFuture input, Object transform, Executor executor) {
        return ListenableFutureWrapper.wrap(Futures.transformAsync(input, asAsync(transform), executor));
    }

    public static ListenableFutureWrapper p(ListenableFuture input, Object transform, Executor executor) {
        return ListenableFutureWrapper.wrap(Futures.transformAsync(input, asAsync(transform), executor));
    }
}
