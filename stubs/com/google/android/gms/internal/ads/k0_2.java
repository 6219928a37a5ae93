/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) event phase enum (type only).
 */
package com.google.android.gms.internal.ads;

public enum k0_2 {
}
