/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) clock.
 */
package clock;

public interface Clock {
    long currentTimeMillis();
}
