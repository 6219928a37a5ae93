/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) message source value (type only).
 */
package com.google.android.gms.internal.ads;

public class j_2 {
}
