/*
 * Stand-in for Firebase Dynamic Links' holder of a received link's extension values, which the
 * app's inlined PendingDynamicLinkData builds: u is the link data's extension bundle, empty when it
 * has none. The served firebase-dynamic-links (18.0.0) has no public class for it.
 */
package app.metrics;

import android.os.Bundle;

import tg.a_2;

public final class io1 {
    public final Object u;

    public io1(a_2 data) {
        this.u = data.extensions != null ? data.extensions : new Bundle();
    }
}
