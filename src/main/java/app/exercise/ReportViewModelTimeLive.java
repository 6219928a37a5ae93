/*
 * c() returns a new, empty MutableLiveData<String>. ReportViewModel builds timeLive from INSTANCE,
 * and bindReport writes the video title to it.
 */
package app.exercise;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

public final class ReportViewModelTimeLive extends Lambda implements jn.a_2 {
    public static final ReportViewModelTimeLive INSTANCE = new ReportViewModelTimeLive();
    public ReportViewModelTimeLive() {
        super(0);
    }
    @Override
    public MutableLiveData<String> c() {
        return new MutableLiveData<>();
    }
}
