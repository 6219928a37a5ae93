/*
 * Stand-in for what a Google Mobile Ads (play-services-ads, not served) primary load hands on: the
 * built component, the preloaded result if any, and the request info.
 */
package app.metrics;

public class LoadOutcome {
    public final LoadedComponent component;
    public final PreloadedResult preloaded;
    public final Object requestInfo;

    public LoadOutcome(LoadedComponent component, PreloadedResult preloaded, Object requestInfo) {
        this.component = component;
        this.preloaded = preloaded;
        this.requestInfo = requestInfo;
    }
}
