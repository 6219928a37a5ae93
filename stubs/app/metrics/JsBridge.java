/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) JavaScript function binding: its argument converter and name.
 */
package app.metrics;

public class JsBridge {
    public Object argsConverter;
    public Object functionName;
}
