/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) ad-loading task: its request config and its loader.
 */
package app.metrics;

public interface Task<T extends TaskResult> {
    AdRequestInfoImpl getRequestConfig();

    AdLoader getAdLoader();
}
