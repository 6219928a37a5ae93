/*
 * Stand-in for the settings of a Google Mobile Ads (play-services-ads, not served) ad loader with
 * fallback. Type only.
 */
package app.loaders;

public interface LoaderSettings {
}
