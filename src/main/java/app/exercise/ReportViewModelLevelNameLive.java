/*
 * c() returns a new, empty MutableLiveData<String>. ReportViewModel builds levelNameLive from
 * INSTANCE, and bindReport writes the chosen level's name to it.
 */
package app.exercise;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

public final class ReportViewModelLevelNameLive extends Lambda implements jn.a_2 {
    public static final ReportViewModelLevelNameLive INSTANCE = new ReportViewModelLevelNameLive();
    public ReportViewModelLevelNameLive() {
        super(0);
    }
    @Override
    public MutableLiveData<String> c() {
        return new MutableLiveData<>();
    }
}
