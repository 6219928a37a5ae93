/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) request builder over source options; build gives the request count (none counted
 * here).
 */
package app.metrics;

public class Builder {
    public final Object options;
    public int requestCount;

    public Builder(Object options) {
        this.options = options;
    }

    public Builder build() {
        return this;
    }
}
