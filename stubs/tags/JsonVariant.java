/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) marker type that picks the JSON signal variant.
 */
package tags;

public final class JsonVariant {
}
