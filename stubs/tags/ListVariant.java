/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) marker type that picks the list signal variant.
 */
package tags;

public final class ListVariant {
}
