/*
 * c() returns a new, empty MutableLiveData<Integer>. ReportViewModel builds goodLive from
 * INSTANCE, and bindReport writes the report's good count to it.
 */
package app.exercise;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

public final class ReportViewModelGoodLive extends Lambda implements jn.a_2 {
    public static final ReportViewModelGoodLive INSTANCE = new ReportViewModelGoodLive();
    public ReportViewModelGoodLive() {
        super(0);
    }
    @Override
    public MutableLiveData<Integer> c() {
        return new MutableLiveData<>();
    }
}
