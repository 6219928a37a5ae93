/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) JavaScript engine implementation.
 */
package app.metrics;

public class JsEngineImpl extends JsEngine {
}
