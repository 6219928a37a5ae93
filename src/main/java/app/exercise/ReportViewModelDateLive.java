/*
 * c() returns a new, empty MutableLiveData<String>. ReportViewModel builds dateLive from INSTANCE,
 * and bindReport writes the formatted current time to it.
 */
package app.exercise;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

public final class ReportViewModelDateLive extends Lambda implements jn.a_2 {
    public static final ReportViewModelDateLive INSTANCE = new ReportViewModelDateLive();
    public ReportViewModelDateLive() {
        super(0);
    }
    @Override
    public MutableLiveData<String> c() {
        return new MutableLiveData<>();
    }
}
