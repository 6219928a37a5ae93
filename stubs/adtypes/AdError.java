/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) ad error: code, message and domain, and its parcel form for binder calls.
 */
package adtypes;

import android.os.Bundle;

public class AdError {
    public final int code;
    public final String message;
    public final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public Bundle toParcel() {
        Bundle parcel = new Bundle();
        parcel.putInt("code", code);
        parcel.putString("message", message);
        parcel.putString("domain", domain);
        return parcel;
    }
}
