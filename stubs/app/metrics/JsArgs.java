/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) JavaScript argument converter.
 */
package app.metrics;

public interface JsArgs {
    Object serialize(Object args) throws Exception;
}
