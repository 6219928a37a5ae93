/*
 * Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads,
 * not served): the state of the ad network adapters; there are none here.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
