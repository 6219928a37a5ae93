/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) cached-query step. No query cache exists here, so it reports an empty result
 * and the holder's fallback forwards the request.
 */
package common;

import java.util.concurrent.Callable;

import app.metrics.AdRequest;
import app.metrics.EmptyResult;
import app.metrics.ObjectHolder;

public class QueryCallable implements Callable<Object> {
    public final ObjectHolder holder;
    public final AdRequest request;

    public QueryCallable(ObjectHolder holder, AdRequest request) {
        this.holder = holder;
        this.request = request;
    }

    @Override
    public Object call() throws Exception {
        throw new EmptyResult(1);
    }
}
