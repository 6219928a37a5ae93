/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) loader cleanup step. The loader stand-in keeps no per-task state, so there is
 * nothing to clear.
 */
package com.google.android.gms.internal.ads;

import app.metrics.AdLoader;

public class v_2 implements Runnable {
    public final AdLoader loader;
    public final int kind;

    public v_2(AdLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
