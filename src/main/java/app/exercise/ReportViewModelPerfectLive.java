/*
 * c() returns a new, empty MutableLiveData<Integer>. ReportViewModel builds perfectLive from
 * INSTANCE, and bindReport writes the report's perfect count to it.
 */
package app.exercise;

import androidx.lifecycle.MutableLiveData;

import kn.j_2;

public final class ReportViewModelPerfectLive extends j_2 implements jn.a_2 {
    public static final ReportViewModelPerfectLive INSTANCE = new ReportViewModelPerfectLive();
    public ReportViewModelPerfectLive() {
        super(0);
    }
    @Override
    public MutableLiveData<Integer> c() {
        return new MutableLiveData<>();
    }
}
