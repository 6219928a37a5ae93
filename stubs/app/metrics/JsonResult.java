/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) signal result: a JSON object and the variant it came from.
 */
package app.metrics;

import org.json.JSONObject;

public class JsonResult {
    public final JSONObject json;
    public final int variant;

    public JsonResult(JSONObject json, int variant) {
        this.json = json;
        this.variant = variant;
    }
}
