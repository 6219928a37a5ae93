/*
 * c() returns a new, empty MutableLiveData<Integer>. ReportViewModel builds goodLive from
 * INSTANCE, and bindReport writes the report's good count to it.
 */
package app.exercise;

import androidx.lifecycle.MutableLiveData;

import kn.j_2;

public final class ReportViewModelGoodLive extends j_2 implements jn.a_2 {
    public static final ReportViewModelGoodLive INSTANCE = new ReportViewModelGoodLive();
    public ReportViewModelGoodLive() {
        super(0);
    }
    @Override
    public MutableLiveData<Integer> c() {
        return new MutableLiveData<>();
    }
}
