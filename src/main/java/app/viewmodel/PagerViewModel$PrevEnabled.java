/*
 * Factory object whose c() gives a holder starting at "00:00"; it seeds prevEnabled$delegate,
 * which setCurrentPage refills with TimeFormatter output.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

public final class PagerViewModel$PrevEnabled extends Lambda implements jn.a_2 {
    public static final PagerViewModel$PrevEnabled INSTANCE = new PagerViewModel$PrevEnabled();

    public PagerViewModel$PrevEnabled() {
        super(0);
    }

    @Override
    public Object c() {
        return new MutableLiveData<>("00:00");
    }
}
