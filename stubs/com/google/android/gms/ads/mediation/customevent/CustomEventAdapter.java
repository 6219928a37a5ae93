/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) custom event adapter (type only).
 */
package com.google.android.gms.ads.mediation.customevent;

public class CustomEventAdapter {
}
