/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) cache steps of a loader holder: kind 1 takes a found cache key, kind 0 the empty
 * result; either way the holder's request info is stored with the key and returned.
 */
package app.metrics;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class CacheHandler implements AsyncFunction {
    public final ObjectHolder holder;
    public final int kind;

    public CacheHandler(ObjectHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        Object key = kind == 1 ? input : null;
        CachedResult result = new CachedResult(key, holder.createRequestInfo());
        holder.fourth = result;
        return Futures.immediateFuture(result);
    }
}
