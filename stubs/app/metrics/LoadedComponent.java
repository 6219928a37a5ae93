/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) built ad component as an ad
 * loader reads it: its request config, the source of its ad events and its request state.
 */
package app.metrics;

public interface LoadedComponent extends AdComponent {
    RequestConfig getConfig();

    Object getEventSource();

    RequestState getRequestState();
}
