/*
 * Binds a summary layout of date-time, exercise count, calories and time text views that has no
 * data expressions. The constructor collects the views, raises a single dirty bit and calls requestRebind(),
 * and executeBindings() only clears that bit without writing to any view. onFieldChange() always returns false, so no
 * observed value can mark this binding dirty again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.rentero.exercitetv.R;

public class ExerciseSummaryBinding extends StatsBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_date_time, 1);
        sViewsWithIds.put(R.id.text_view_exercises, 2);
        sViewsWithIds.put(R.id.text_view_calories, 3);
        sViewsWithIds.put(R.id.text_view_time, 4);
    }

    public long mDirtyFlags = -1L;

    public ExerciseSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // 5 matches slots 0 to 4: the root layout plus the four text views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ExerciseSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed. The text views go to the
        // base in the order calories, date-time, exercises, time, not in slot order.
        super(bindingComponent, root, 0,
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0 is the only flag used; hasPendingBindings() reports true until the first executeBindings() clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
