/*
 * Subclass of PeriodKey whose constructors all delegate to the matching superclass constructor.
 */
package app.metrics;

public final class AdPeriodKey extends PeriodKey {

    public AdPeriodKey(Object uid) {
        super(uid);
    }

    public AdPeriodKey(Object uid, int groupIndex, int indexInGroup, long sequenceNumber) {
        super(uid, groupIndex, indexInGroup, sequenceNumber);
    }

    public AdPeriodKey(Object uid, long sequenceNumber, int index) {
        super(uid, sequenceNumber, index);
    }

    public AdPeriodKey(PeriodKey periodKey) {
        super(periodKey);
    }

    public final AdPeriodKey withPeriodUid(Object newUid) {
        // Always returns a new AdPeriodKey. With an equal uid it copies this key; otherwise it
        // keeps the indices, sequence number and nextGroupIndex under newUid. uid itself must be
        // non-null.
        return new AdPeriodKey(this.uid.equals(newUid) ? this : new PeriodKey(newUid, this.groupIndex, this.indexInGroup, this.sequenceNumber, this.nextGroupIndex));
    }
}
