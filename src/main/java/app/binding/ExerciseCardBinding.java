/*
 * Binds a card layout that has no data expressions: it only keeps references to the list-index
 * card and six text views. No LiveData is observed, since the slot count is 0. As a result,
 * onFieldChange always returns false and executeBindings only clears the dirty flags, so the text
 * views keep whatever the layout or outside code puts in them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentero.exercitetv.R;

public class ExerciseCardBinding extends CardBindingBase {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;


    static {
        // Maps the seven id'd views to indices 1 to 7; the count 8 below is one above the highest.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_list_index, 1);
        sViewsWithIds.put(R.id.text_index, 2);
        sViewsWithIds.put(R.id.text_exercise_name, 3);
        sViewsWithIds.put(R.id.text_count_per_set, 4);
        sViewsWithIds.put(R.id.text_view_per_set, 5);
        sViewsWithIds.put(R.id.text_set_count, 6);
        sViewsWithIds.put(R.id.text_view_set, 7);
    }

    public ExerciseCardBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // the layout's views are looked up once and then handed to the base class
    private ExerciseCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout at index 0 is not kept in a field; only its tag is reset
        // below.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x1 is the only flag used. It keeps hasPendingBindings true from construction
                // until the first executeBindings call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, clearing the flag under the lock is all a pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
