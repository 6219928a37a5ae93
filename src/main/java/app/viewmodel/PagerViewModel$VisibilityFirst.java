/*
 * Factory object whose c() builds a new holder starting at 8; PagerViewModel passes its INSTANCE
 * to seed visibilityFirst$delegate.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

public final class PagerViewModel$VisibilityFirst extends Lambda implements jn.a_2 {
    public static final PagerViewModel$VisibilityFirst INSTANCE = new PagerViewModel$VisibilityFirst();

    public PagerViewModel$VisibilityFirst() {
        super(0);
    }

    @Override
    public Object c() {
        return new MutableLiveData<>(8);
    }
}
