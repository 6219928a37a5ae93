/*
 * Subclass of ExoPlayer's MediaPeriodId whose constructors all delegate to the matching superclass constructor.
 */
package app.metrics;

import com.google.android.exoplayer2.source.MediaPeriodId;

public final class AdPeriodKey extends MediaPeriodId {

    public AdPeriodKey(Object uid) {
        super(uid);
    }

    public AdPeriodKey(Object uid, int groupIndex, int indexInGroup, long sequenceNumber) {
        super(uid, groupIndex, indexInGroup, sequenceNumber);
    }

    public AdPeriodKey(Object uid, long sequenceNumber, int index) {
        super(uid, sequenceNumber, index);
    }

    public AdPeriodKey(MediaPeriodId periodKey) {
        super(periodKey);
    }

    public final AdPeriodKey withPeriodUid(Object newUid) {
        // Always returns a new AdPeriodKey. With an equal uid it copies this key; otherwise it
        // keeps the indices, sequence number and nextAdGroupIndex under newUid. periodUid must be
        // non-null.
        return new AdPeriodKey(copyWithPeriodUid(newUid));
    }
}
