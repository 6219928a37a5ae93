/*
 * Factory object whose c() returns a new holder starting with empty text; setCurrentPage later
 * replaces that text with the clamped page number.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

public final class PagerViewModel$PageNumberText extends Lambda implements jn.a_2 {
    public static final PagerViewModel$PageNumberText INSTANCE = new PagerViewModel$PageNumberText();

    public PagerViewModel$PageNumberText() {
        super(0);
    }

    @Override
    public Object c() {
        return new MutableLiveData<>("");
    }
}
