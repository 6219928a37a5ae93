package app.exercise;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

/**
 * c() returns a new MutableLiveData<Boolean> that starts at false, and BaseViewModel builds its
 * resources field from INSTANCE.
 */
public final class BaseViewModelResources extends Lambda implements jn.a_2 {
    public static final BaseViewModelResources INSTANCE = new BaseViewModelResources();
    public BaseViewModelResources() {
        super(0);
    }
    @Override
    public MutableLiveData<Boolean> c() {
        return new MutableLiveData<>(false);
    }
}
