/*
 * Holds one final reference, container, to a layout's ConstraintLayout, which the subclass
 * supplies once through the constructor.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rentero.mobile.presentation.view.activity.HospitalActivity;

public abstract class SingleRootBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    protected HospitalActivity mActivity;

    public SingleRootBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public HospitalActivity getActivity() {
        return mActivity;
    }

    public void setActivity(HospitalActivity activity) {
        this.mActivity = activity;
    }
}
