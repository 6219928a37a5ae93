/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) callback of a JavaScript call: the bridge, the call and the result it completes.
 */
package app.metrics;

public class JsCallback {
    public final JsBridge bridge;
    public final JsCall call;
    public final SettableResult result;

    public JsCallback(JsBridge bridge, JsCall call, SettableResult result) {
        this.bridge = bridge;
        this.call = call;
        this.result = result;
    }
}
