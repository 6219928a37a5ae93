/*
 * c() returns a new, empty MutableLiveData<Integer>. ReportViewModel builds percentLive from
 * INSTANCE, and bindReport writes the rounded user calorie to it.
 */
package app.exercise;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

public final class ReportViewModelPercentLive extends Lambda implements jn.a_2 {
    public static final ReportViewModelPercentLive INSTANCE = new ReportViewModelPercentLive();
    public ReportViewModelPercentLive() {
        super(0);
    }
    @Override
    public MutableLiveData<Integer> c() {
        return new MutableLiveData<>();
    }
}
