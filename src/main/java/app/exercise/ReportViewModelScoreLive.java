/*
 * c() returns a new, empty MutableLiveData<Integer>. ReportViewModel builds scoreLive from
 * INSTANCE, and bindReport writes the report's intensity to it.
 */
package app.exercise;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

public final class ReportViewModelScoreLive extends Lambda implements jn.a_2 {
    public static final ReportViewModelScoreLive INSTANCE = new ReportViewModelScoreLive();
    public ReportViewModelScoreLive() {
        super(0);
    }
    @Override
    public MutableLiveData<Integer> c() {
        return new MutableLiveData<>();
    }
}
