/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) internal dependency type of the
 * render role. Type only.
 */
package com.google.android.gms.internal.ads;

public interface u_2 {
}
