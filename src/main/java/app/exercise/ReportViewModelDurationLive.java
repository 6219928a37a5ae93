/*
 * c() returns a new, empty MutableLiveData<String>, and ReportViewModel builds its durationLive
 * field from INSTANCE.
 */
package app.exercise;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

public final class ReportViewModelDurationLive extends Lambda implements jn.a_2 {
    public static final ReportViewModelDurationLive INSTANCE = new ReportViewModelDurationLive();
    public ReportViewModelDurationLive() {
        super(0);
    }
    @Override
    public MutableLiveData<String> c() {
        return new MutableLiveData<>();
    }
}
