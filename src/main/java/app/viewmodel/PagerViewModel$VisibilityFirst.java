/*
 * Factory object whose c() builds a new holder starting at 8; PagerViewModel passes its INSTANCE
 * to seed visibilityFirst$delegate.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class PagerViewModel$VisibilityFirst extends kn.j_2 implements jn.a_2 {
    public static final PagerViewModel$VisibilityFirst INSTANCE = new PagerViewModel$VisibilityFirst();

    public PagerViewModel$VisibilityFirst() {
        super(0);
    }

    @Override
    public Object c() {
        return new MutableLiveData<>(8);
    }
}
