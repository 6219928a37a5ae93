/*
 * Stand-in for Google Mobile Ads internals (play-services-ads, not served) component options (type only).
 */
package common;

public interface Options {
}
