/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) custom event listener (type only: its callbacks are not called here).
 */
package customevent;

public interface CustomEventListener {
}
