/*
 * Factory object whose c() returns a new holder starting with empty text; it seeds
 * nameText$delegate in PagerViewModel.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

public final class PagerViewModel$NameText extends Lambda implements jn.a_2 {
    public static final PagerViewModel$NameText INSTANCE = new PagerViewModel$NameText();

    public PagerViewModel$NameText() {
        super(0);
    }

    @Override
    public Object c() {
        return new MutableLiveData<>("");
    }
}
