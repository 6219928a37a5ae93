/*
 * c() returns a new, empty MutableLiveData<String>, and ReportViewModel builds its durationLive
 * field from INSTANCE.
 */
package app.exercise;

import androidx.lifecycle.MutableLiveData;

import kn.j_2;

public final class ReportViewModelDurationLive extends j_2 implements jn.a_2 {
    public static final ReportViewModelDurationLive INSTANCE = new ReportViewModelDurationLive();
    public ReportViewModelDurationLive() {
        super(0);
    }
    @Override
    public MutableLiveData<String> c() {
        return new MutableLiveData<>();
    }
}
