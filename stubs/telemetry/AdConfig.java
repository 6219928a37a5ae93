/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) config: the library name whose version is looked up.
 */
package telemetry;

public class AdConfig {
    public String source;
}
