/*
 * Holds the views shared by bindings of a layout with a root ConstraintLayout and four TextViews,
 * all driven by a PagerViewModel. Concrete subclasses implement setViewModel and keep the view
 * model in mViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.PagerViewModel;

public abstract class TitleBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    protected PagerViewModel mViewModel;
    public final ConstraintLayout layout;
    public final TextView breatheText;
    public final TextView levelText;
    public final TextView nameText;
    public final TextView typeText;

    static {
        DEFAULT_VALUE = 0;
    }

    public TitleBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layout
        , TextView breatheText
        , TextView levelText
        , TextView nameText
        , TextView typeText
    ) {
        // The local field count goes straight to ViewDataBinding. Each view is stored in a final
        // field, so it stays fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.breatheText = breatheText;
        this.levelText = levelText;
        this.nameText = nameText;
        this.typeText = typeText;
    }
    public PagerViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PagerViewModel viewModel);
}
