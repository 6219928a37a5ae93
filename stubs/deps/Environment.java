/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) component environment (type only).
 */
package deps;

public interface Environment {
}
