/*
 * Wraps received link metadata for callers. The constructor stamps the metadata's v with the
 * current time when it is still 0 and builds an io1 from it. The getters then read the link string
 * t, the minimum version u and the extension bundle from io1's u, returning null, 0 or an empty
 * Bundle when a source is missing.
 */
package app.dynamiclink;

import android.net.Uri;
import android.os.Bundle;

import app.metrics.io1;

import tg.a_2;

public class PendingDynamicLinkData {
    public final a_2 metadata;
    public final io1 proto;

    /**
     * The argument is dereferenced immediately, so passing null throws NullPointerException before
     * any field is set.
     */
    public PendingDynamicLinkData(a_2 dynamicLinkMetadata) {
        // A v of 0 counts as unset and is replaced with System.currentTimeMillis(); any non-zero
        // value, even one from much earlier, is kept as given.
        if (dynamicLinkMetadata.v == 0L) {
            dynamicLinkMetadata.v = System.currentTimeMillis();
        }
        this.metadata = dynamicLinkMetadata;
        // Built from the same metadata object after the time stamp, so io1 sees the updated v.
        io1 pendingData = new io1(dynamicLinkMetadata);
        this.proto = pendingData;
    }

    // Deep link, or null when absent.
    public Uri getLink() {
        a_2 dynamicLinkMetadata = this.metadata;
        if (dynamicLinkMetadata == null) {
            return null;
        } else {
            // A null t yields null rather than an empty Uri; any non-null string goes to Uri.parse
            // as is.
            String str = dynamicLinkMetadata.t;
            if (str != null) {
                return Uri.parse(str);
            } else {
                return null;
            }
        }
    }

    /**
     * Returns the metadata's u as stored, or 0 when there is no metadata.
     */
    public int getMinimumVersion() {
        a_2 dynamicLinkMetadata = this.metadata;
        if (dynamicLinkMetadata == null) {
            return 0;
        } else {
            return dynamicLinkMetadata.u;
        }

    }

    // Returns a copy of the extension bundle, or an empty bundle.
    public Bundle getExtensions() {
        io1 pendingData = this.proto;
        if (pendingData == null) {
            return new Bundle();
        } else {
            // The io1's u is cast to Bundle, so anything else stored there throws
            // ClassCastException here.
            return new Bundle((Bundle) pendingData.u);
        }
    }
}
