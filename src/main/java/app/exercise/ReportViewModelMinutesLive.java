/*
 * c() returns a new, empty MutableLiveData<String>. ReportViewModel builds minutesLive from
 * INSTANCE, and bindReport writes the whole minutes to it.
 */
package app.exercise;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

public final class ReportViewModelMinutesLive extends Lambda implements jn.a_2 {
    public static final ReportViewModelMinutesLive INSTANCE = new ReportViewModelMinutesLive();
    public ReportViewModelMinutesLive() {
        super(0);
    }
    @Override
    public MutableLiveData<String> c() {
        return new MutableLiveData<>();
    }
}
