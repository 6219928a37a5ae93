/*
 * c() returns a new, empty MutableLiveData<Integer>. ReportViewModel builds perfectLive from
 * INSTANCE, and bindReport writes the report's perfect count to it.
 */
package app.exercise;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

public final class ReportViewModelPerfectLive extends Lambda implements jn.a_2 {
    public static final ReportViewModelPerfectLive INSTANCE = new ReportViewModelPerfectLive();
    public ReportViewModelPerfectLive() {
        super(0);
    }
    @Override
    public MutableLiveData<Integer> c() {
        return new MutableLiveData<>();
    }
}
