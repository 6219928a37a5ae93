/*
 * Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads, not served): an ad request
 * with no targeting.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
