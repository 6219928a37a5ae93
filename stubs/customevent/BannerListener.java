/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) custom event banner listener (type only).
 */
package customevent;

public interface BannerListener {
}
