/*
 * Holds a timeline's ad group table together with its window details, and answers ad count and ad
 * duration queries from that table. timeline starts as AdPlaybackState.NONE, so lookups have a table
 * before one is assigned. equals and hashCode cover the same six fields, so equal states always
 * hash alike.
 */
package app.metrics;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.util.Util;

public final class AdTimelineState {

    public AdPlaybackState timeline;
    public long durationUs;
    public int windowIndex;
    public boolean isDynamic;
    public Object windowTag;
    public Object periodTag;

    public AdTimelineState() {
        this.timeline = AdPlaybackState.NONE;
    }

    public final long getWindowDurationUs() {
        return 0L;
    }

    public final long getPeriodDurationUs(int periodIndex) {
        // The group is looked up, but its value does not affect the result.
        timeline.getAdGroup(periodIndex);
        return 0L;
    }

    public final int getAdCountInGroup(int adGroupIndexForPosition) {
        AdPlaybackState adPlaybackState = timeline;
        return adPlaybackState.getAdGroup(adGroupIndexForPosition).count;
    }

    public final long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
        AdPlaybackState adPlaybackState = timeline;
        AdPlaybackState.AdGroup adGroup = adPlaybackState.getAdGroup(adGroupIndex);
        // When count is -1 the array is not read and the fixed constant is returned. Otherwise
        // adIndexInAdGroup must be a valid index into durationsUs.
        return adGroup.count != -1 ? adGroup.durationsUs[adIndexInAdGroup] : -9223372036854775807L;
    }

    public final boolean isAdGroupPlayed(int i) {
        // The group is looked up, but its value does not affect the result.
        timeline.getAdGroup(i);
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, not merely an assignable one.
        if (obj == null || !AdTimelineState.class.equals(obj.getClass())) {
            return false;
        }
        final AdTimelineState state = (AdTimelineState) obj;
        return Util.areEqual(windowTag, state.windowTag) &&
                Util.areEqual(periodTag, state.periodTag) &&
                windowIndex == state.windowIndex &&
                durationUs == state.durationUs &&
                isDynamic == state.isDynamic &&
                Util.areEqual(timeline, state.timeline);
    }

    @Override
    public int hashCode() {
        // Null tags hash to 0, and the long duration is folded to an int by xoring its high and
        // low halves.
        final int windowItemsHashcode = windowTag == null ? 0 : windowTag.hashCode();
        final int periodItemsHashcode = periodTag == null ? 0 : periodTag.hashCode();
        int result = 7;
        result = 31 * result + windowItemsHashcode;
        result = 31 * result + periodItemsHashcode;
        result = 31 * result + windowIndex;
        result = 31 * result + (int) (durationUs ^ (durationUs >>> 32));
        result = 961 * result + (isDynamic ? 1 : 0);
        // Unlike the tags, timeline must be non-null here.
        result = 31 * result + timeline.hashCode();
        return result;
    }
}
