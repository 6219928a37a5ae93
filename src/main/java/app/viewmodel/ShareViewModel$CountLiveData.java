/*
 * Factory object whose c() builds a holder starting at Integer 0; ShareViewModel passes its
 * INSTANCE when creating countLiveData$delegate.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

public final class ShareViewModel$CountLiveData extends Lambda implements jn.a_2 {
    public static final ShareViewModel$CountLiveData INSTANCE = new ShareViewModel$CountLiveData();

    public ShareViewModel$CountLiveData() {
        super(0);
    }

    @Override
    public Object c() {
        return new MutableLiveData<>(Integer.valueOf(0));
    }
}
