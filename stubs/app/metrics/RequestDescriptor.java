/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) proxy request descriptor: session, config, a time and a name.
 */
package app.metrics;

public class RequestDescriptor {
    public final Session session;
    public final Config config;
    public final Long time;
    public final String name;

    public RequestDescriptor(Session session, Config config, Long time, String name) {
        this.session = session;
        this.config = config;
        this.time = time;
        this.name = name;
    }
}
