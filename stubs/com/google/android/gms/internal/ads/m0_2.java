/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) error enum (type only).
 */
package com.google.android.gms.internal.ads;

public enum m0_2 {
}
