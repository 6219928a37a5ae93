/*
 * Holds the view references and the view model slot shared by the pager result bindings. The
 * constructor passes the binding component, root view and local field count to ViewDataBinding and
 * keeps the layout and text views in final fields. Subclasses such as ResultBinding implement
 * setViewModel to store a PagerViewModel and refresh the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.PagerViewModel;
import com.rentero.exercitetv.R;

public abstract class ResultBindingBase extends ViewDataBinding {

    public static final int layoutId;

    static {
        layoutId = 0;
    }

    public final TextView firstView;
    public final TextView hintView;
    public final TextView nameView;
    public final TextView pageNumberView;
    public final ConstraintLayout root;
    public final TextView subtitleView;
    /**
     * Written by ResultBinding.setViewModel and read by each executeBindings pass,
     * treating null as "no values".
     */
    protected PagerViewModel mViewModel;

    /**
     * The View argument root goes to ViewDataBinding, while the ConstraintLayout root1 is what the
     * root field holds; ResultBinding supplies its slot 0 layout as root1.
     */
    public ResultBindingBase(Object bindingComponent, View root, int localFieldCount,
                             ConstraintLayout container, ConstraintLayout root1,
                             TextView firstView, TextView hintView, TextView nameView,
                             TextView pageNumberView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
        this.firstView = firstView;
        this.hintView = hintView;
        this.nameView = nameView;
        this.pageNumberView = pageNumberView;
        this.subtitleView = subtitleView;
    }

    public PagerViewModel getViewModel() {
        return mViewModel;
    }

    public static ResultBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_count_down, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(PagerViewModel viewModel);
}
