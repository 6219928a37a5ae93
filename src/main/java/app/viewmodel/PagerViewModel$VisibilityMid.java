/*
 * Factory object whose c() builds a new holder starting at 8; PagerViewModel passes its INSTANCE
 * to seed visibilityMid$delegate.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

public final class PagerViewModel$VisibilityMid extends Lambda implements jn.a_2 {
    public static final PagerViewModel$VisibilityMid INSTANCE = new PagerViewModel$VisibilityMid();

    public PagerViewModel$VisibilityMid() {
        super(0);
    }

    @Override
    public Object c() {
        return new MutableLiveData<>(8);
    }
}
