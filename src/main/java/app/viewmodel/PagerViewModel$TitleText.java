/*
 * Factory object whose c() returns a new holder starting with empty text, seeding
 * titleText$delegate in PagerViewModel.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

public final class PagerViewModel$TitleText extends Lambda implements jn.a_2 {
    public static final PagerViewModel$TitleText INSTANCE = new PagerViewModel$TitleText();

    public PagerViewModel$TitleText() {
        super(0);
    }

    @Override
    public Object c() {
        return new MutableLiveData<>("");
    }
}
