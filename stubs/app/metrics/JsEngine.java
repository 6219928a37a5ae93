/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) JavaScript engine. No ads run here, so the engine runs no script: events
 * dispatched to it are dropped, and releasing it only marks it released.
 */
package app.metrics;

import org.json.JSONObject;

public class JsEngine {
    public boolean released;

    public void dispatchEvent(String name, JSONObject data) {
    }

    public void release() {
        released = true;
    }
}
