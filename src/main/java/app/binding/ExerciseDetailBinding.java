/*
 * Binds an exercise detail layout of eight text views — date-time, video title, calories, time,
 * exercises, completion, accuracy and point — with no data expressions. The constructor collects
 * the views into the base class fields, raises one dirty bit and calls m(). c() only clears that
 * bit and never writes to a view, and j() ignores every change. e() is therefore true only between
 * construction and the first c().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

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

    public ExerciseDetailBinding(e_2 bindingComponent, View root) {
        // 9 matches slots 0 through 8.
        this(bindingComponent, root, ViewDataBinding.i(bindingComponent, root, 9, sViewsWithIds));
    }

    private ExerciseDetailBinding(e_2 bindingComponent, View root, Object[] bindings) {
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
        m();
    }

    @Override
    public void c() {
        // Nothing is bound, so the pass only clears the pending flag; e() then returns false
        // unless mDirtyFlags is written elsewhere.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean j(int localFieldId, Object object, int fieldId) {
        // No local fields were registered (the super call passed 0), so every change notification
        // is ignored.
        return false;
    }

}
