/*
 * c() returns a new, empty MutableLiveData<Integer>. ReportViewModel builds badLive from INSTANCE,
 * and bindReport writes the report's bad count to it.
 */
package app.exercise;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

public final class ReportViewModelBadLive extends Lambda implements jn.a_2 {
    public static final ReportViewModelBadLive INSTANCE = new ReportViewModelBadLive();
    public ReportViewModelBadLive() {
        super(0);
    }
    @Override
    public MutableLiveData<Integer> c() {
        return new MutableLiveData<>();
    }
}
