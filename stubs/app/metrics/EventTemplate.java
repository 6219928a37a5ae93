/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) event template: a name and its send flags.
 */
package app.metrics;

public class EventTemplate {
    public String name;
    public boolean sendImmediately;
    public boolean important;
}
