/*
 * Stand-in for Firebase Dynamic Links' DynamicLinkData (firebase-dynamic-links, not served), under
 * the name the app's inlined code uses: the deep link (t), the minimum app version (u), the click
 * time stamp (v) and the extension bundle.
 */
package tg;

import android.os.Bundle;

public final class a_2 {
    public String t;
    public int u;
    public long v;
    public Bundle extensions;

    public a_2(String link, int minimumVersion, long clickTimestamp, Bundle extensions) {
        this.t = link;
        this.u = minimumVersion;
        this.v = clickTimestamp;
        this.extensions = extensions;
    }
}
