/*
 * Stand-in for ExoPlayer's ConcatenatingMediaSource.MediaSourceHolder as ObjectHolder names it (a renamed copy the app never reaches; its argument lists match no served ExoPlayer 2.19.1 class, so it
 * stays a plain stand-in, not served under this shape):
 * its uid, window offset and active period entries.
 */
package app.metrics;

import java.util.ArrayList;
import java.util.List;

public class PeriodInfo {
    public Object uid;
    public int windowOffset;
    public final List<Entry> entries = new ArrayList<>();

    public static class Entry {
        public long sequenceNumber;
    }
}
