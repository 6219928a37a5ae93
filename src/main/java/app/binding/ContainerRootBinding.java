/*
 * Holds one final reference, container, to a layout's ConstraintLayout. The subclass finds that
 * view and passes it in through the constructor.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerRootBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public ContainerRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
