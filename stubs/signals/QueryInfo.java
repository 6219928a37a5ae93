/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) generated query info: the request JSON, the query and its extras.
 */
package signals;

import android.os.Bundle;

public class QueryInfo {
    public String requestJson;
    public String query;
    public Bundle extras;
}
