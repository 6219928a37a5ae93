/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) holder of a JavaScript engine: its lock and its state (1: destroyable).
 */
package app.metrics;

public class EngineHolder {
    public final Object lock = new Object();
    public int engineState;
}
