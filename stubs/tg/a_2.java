/*
 * Stand-in for Firebase Dynamic Links' DynamicLinkData, under the name the app's inlined code uses:
 * the deep link (t), the minimum app version (u), the click time stamp (v) and the extension
 * bundle. firebase-dynamic-links keeps these fields private, behind R8-renamed accessors, so the
 * fields the code reads and writes can't be reached publicly.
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
