/*
 * Factory object whose c() returns a new holder starting with empty text; it seeds
 * hintText$delegate in PagerViewModel.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class PagerViewModel$HintText extends kn.j_2 implements jn.a_2 {
    public static final PagerViewModel$HintText INSTANCE = new PagerViewModel$HintText();

    public PagerViewModel$HintText() {
        super(0);
    }

    @Override
    public Object c() {
        return new MutableLiveData<>("");
    }
}
