/*
 * Binds an exercise detail layout of eight text views — date-time, video title, calories, time,
 * exercises, completion, accuracy and point — with no data expressions. The constructor collects
 * the views into the base class fields, raises one dirty bit and calls requestRebind(). executeBindings() only clears that
 * bit and never writes to a view, and onFieldChange() ignores every change. hasPendingBindings() is therefore true only between
 * construction and the first executeBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.rentero.exercitetv.R;

public class ExerciseDetailBinding extends ExerciseDetailBindingBase {

    /**
     * Slots 1 to 8 hold the eight text views; slot 0, the root ConstraintLayout, is read by the
     * constructor with no entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_date_time, 1);
        sViewsWithIds.put(R.id.text_view_video_title, 2);
        sViewsWithIds.put(R.id.text_view_calories, 3);
        sViewsWithIds.put(R.id.text_view_time, 4);
        sViewsWithIds.put(R.id.text_view_exercises, 5);
        sViewsWithIds.put(R.id.text_view_completion, 6);
        sViewsWithIds.put(R.id.text_view_accuracy, 7);
        sViewsWithIds.put(R.id.text_view_point, 8);
    }

    public long mDirtyFlags = -1L;

    public ExerciseDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 9 matches slots 0 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ExerciseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the base constructor takes, not slot order: accuracy (7),
        // calories (3), completion (6), date-time (1), exercises (5), point (8), time (4), video
        // title (2).
        super(bindingComponent, root, 0,
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[4],
                (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A single bit is enough because nothing here is observed; it only marks the first
            // pass as pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the pass only clears the pending flag; hasPendingBindings() then returns false
        // unless mDirtyFlags is written elsewhere.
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
        // No local fields were registered (the super call passed 0), so every change notification
        // is ignored.
        return false;
    }

}
