/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) ad web view. No ad is shown here: it keeps its configuration and message
 * handlers, and tells its client when the ad loaded.
 */
package app.metrics;

import java.util.HashMap;
import java.util.Map;

public class AdWebView {
    public final AdWebViewClient client = new AdWebViewClient();
    public final Map<String, MessageHandler> handlers = new HashMap<>();
    public AdConfiguration configuration;
    public AdResponseInfo responseInfo;
    public boolean loaded;

    public void onAdLoaded() {
        loaded = true;
    }

    public AdWebViewClient getAdWebViewClient() {
        return client;
    }

    public void registerHandler(String name, MessageHandler handler) {
        handlers.put(name, handler);
    }

    public void setAdConfiguration(AdConfiguration configuration, AdResponseInfo responseInfo) {
        this.configuration = configuration;
        this.responseInfo = responseInfo;
    }
}
