/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) error-quality enum.
 */
package com.google.android.gms.internal.ads;

public enum n0_2 {
    NONE
}
