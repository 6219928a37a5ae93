/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) request fallback: a failed query goes to the holder's forwardRequest with the
 * caller's uid.
 */
package app.metrics;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public class RequestCallback implements AsyncFunction {
    public final ObjectHolder holder;
    public final AdRequest request;
    public final int callingUid;

    public RequestCallback(ObjectHolder holder, AdRequest request, int callingUid) {
        this.holder = holder;
        this.request = request;
        this.callingUid = callingUid;
    }

    public RequestCallback(ObjectHolder holder, AdRequest request, int callingUid, Object unused) {
        this(holder, request, callingUid);
    }

    @Override
    public ListenableFuture apply(Object failure) {
        return holder.forwardRequest(request, callingUid);
    }
}
