/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) task-stage names; s is the
 * stage's name as tasks are named after it.
 */
package com.google.android.gms.internal.ads;

import java.util.Locale;

public enum i0_2 {
    GET_CACHE_KEY;

    public final String s = name().toLowerCase(Locale.ROOT);
}
