/*
 * c() returns a new, empty MutableLiveData<Integer>. ReportViewModel builds levelColorLive from
 * INSTANCE, and bindReport writes the chosen level's colour to it.
 */
package app.exercise;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

public final class ReportViewModelLevelColorLive extends Lambda implements jn.a_2 {
    public static final ReportViewModelLevelColorLive INSTANCE = new ReportViewModelLevelColorLive();
    public ReportViewModelLevelColorLive() {
        super(0);
    }
    @Override
    public MutableLiveData<Integer> c() {
        return new MutableLiveData<>();
    }
}
