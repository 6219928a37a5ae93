/*
 * Holds a pager's display state as nine holders reached through Lazy delegates, each seeded by a
 * matching PagerViewModel$ factory object, plus the current page and label. setCurrentPage writes
 * the page into two of those holders, once as TimeFormatter text and once as a plain number.
 * indexOf finds where an exercise set sits inside its group by comparing ids.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.exercise.BaseViewModel;
import app.format.TimeFormatter;
import app.pose2.ExerciseGroup;
import app.pose2.ExerciseSet;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PagerViewModel extends BaseViewModel {
    public String currentLabel;
    public int currentPage;
    public final Lazy hintText$delegate;
    public final Lazy nameText$delegate;
    public final Lazy pageNumberText$delegate;
    public final Lazy prevEnabled$delegate;
    public final Lazy subtitleText$delegate;
    public final Lazy titleText$delegate;
    public final Lazy visibilityFirst$delegate;
    public final Lazy visibilityLast$delegate;
    public final Lazy visibilityMid$delegate;

    public PagerViewModel(Application application) {
        super(application);
        // -1 means no page has been set yet; setCurrentPage stores its raw argument, so a negative
        // value can be stored again later.
        this.currentPage = -1;
        this.currentLabel = "";
        this.prevEnabled$delegate = LazyKt.lazy(PagerViewModel$PrevEnabled.INSTANCE);
        this.titleText$delegate = LazyKt.lazy(PagerViewModel$TitleText.INSTANCE);
        this.subtitleText$delegate = LazyKt.lazy(PagerViewModel$SubtitleText.INSTANCE);
        this.pageNumberText$delegate = LazyKt.lazy(PagerViewModel$PageNumberText.INSTANCE);
        this.visibilityFirst$delegate = LazyKt.lazy(PagerViewModel$VisibilityFirst.INSTANCE);
        this.visibilityLast$delegate = LazyKt.lazy(PagerViewModel$VisibilityLast.INSTANCE);
        this.visibilityMid$delegate = LazyKt.lazy(PagerViewModel$VisibilityMid.INSTANCE);
        this.hintText$delegate = LazyKt.lazy(PagerViewModel$HintText.INSTANCE);
        this.nameText$delegate = LazyKt.lazy(PagerViewModel$NameText.INSTANCE);
    }

    public final MutableLiveData<Integer> getVisibilityFirst() {
        return (MutableLiveData) this.visibilityFirst$delegate.getValue();
    }

    public final MutableLiveData<Integer> getVisibilityLast() {
        return (MutableLiveData) this.visibilityLast$delegate.getValue();
    }

    public final MutableLiveData<String> getNameText() {
        return (MutableLiveData) this.nameText$delegate.getValue();
    }

    public final MutableLiveData<String> getSubtitleText() {
        return (MutableLiveData) this.subtitleText$delegate.getValue();
    }

    public final MutableLiveData<Integer> getVisibilityMid() {
        return (MutableLiveData) this.visibilityMid$delegate.getValue();
    }

    public final MutableLiveData<String> getHintText() {
        return (MutableLiveData) this.hintText$delegate.getValue();
    }

    public final MutableLiveData<String> getPageNumberText() {
        return (MutableLiveData) this.pageNumberText$delegate.getValue();
    }

    public final MutableLiveData<String> getPrevEnabled() {
        return (MutableLiveData) this.prevEnabled$delegate.getValue();
    }

    public final MutableLiveData<String> getTitleText() {
        return (MutableLiveData) this.titleText$delegate.getValue();
    }

    public final void setCurrentPage(int i) {
        int i2;
        // Negative pages are shown as 0: setCurrentPage(-1) displays 0 and the TimeFormatter text
        // for 0, yet currentPage still becomes -1 because the unclamped value is what gets stored.
        if (-1 < i) {
            i2 = i;
        } else {
            i2 = 0;
        }
        ((MutableLiveData) this.prevEnabled$delegate.getValue()).setValue(TimeFormatter.INSTANCE.format(i2, true));
        ((MutableLiveData) this.pageNumberText$delegate.getValue()).setValue(String.valueOf(i2));
        this.currentPage = i;
    }

    // 1-based position of the last set with the same id; 1 when none matches
    public final int indexOf(ExerciseSet exerciseSet, ExerciseGroup exerciseGroup) {
        // Walks every set without stopping early, so a later match replaces an earlier one.
        // Searching ids [5, 7, 5] for 5 gives 1 and then 3, so it returns 3. An empty group
        // returns 1, the same as a match in first place.
        Iterator<ExerciseSet> it = exerciseGroup.exerciseSets.iterator();
        int i = 1;
        int i2 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i3 = i2 + 1;
            // i2 can only be negative after the counter wraps past Integer.MAX_VALUE, and that
            // case ends the walk by throwing.
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (exerciseSet.id == ((ExerciseSet) next).id) {
                i = i3;
            }
            i2 = i3;
        }
        return i;
    }
}
