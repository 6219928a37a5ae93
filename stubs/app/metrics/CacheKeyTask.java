/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) cache-key step. No ads cache exists here, so it reports an empty result.
 */
package app.metrics;

import java.util.concurrent.Callable;

public class CacheKeyTask implements Callable<Object> {
    public final AdLoader loader;
    public final SourceConfig config;

    public CacheKeyTask(AdLoader loader, SourceConfig config) {
        this.loader = loader;
        this.config = config;
    }

    @Override
    public Object call() throws Exception {
        throw new EmptyResult(1);
    }
}
