/*
 * Factory object whose c() returns a new holder starting with empty text, seeding
 * subtitleText$delegate in PagerViewModel.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

public final class PagerViewModel$SubtitleText extends Lambda implements jn.a_2 {
    public static final PagerViewModel$SubtitleText INSTANCE = new PagerViewModel$SubtitleText();

    public PagerViewModel$SubtitleText() {
        super(0);
    }

    @Override
    public Object c() {
        return new MutableLiveData<>("");
    }
}
