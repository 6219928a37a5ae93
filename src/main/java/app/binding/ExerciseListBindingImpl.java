/*
 * Concrete ExerciseListBinding that resolves eleven view slots from an inflated layout through an
 * id table, casts them positionally into the base constructor and tags the root with itself. It
 * observes and binds no data; the single dirty bit only marks that the first executeBindings pass
 * has not yet run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rentero.exercitetv.R;

public class ExerciseListBindingImpl extends ExerciseListBinding  {

    /**
     * Ids fill slots 1 to 10; slot 0 is the ConstraintLayout whose tag the constructor clears. The
     * casts in the private constructor depend on this numbering.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_exercise_list, 1);
        sViewsWithIds.put(R.id.image_button_back, 2);
        sViewsWithIds.put(R.id.card_view_exercise_list, 3);
        sViewsWithIds.put(R.id.image_view_hospital_info, 4);
        sViewsWithIds.put(R.id.text_view_first_info, 5);
        sViewsWithIds.put(R.id.text_view_second_info, 6);
        sViewsWithIds.put(R.id.text_exercise_list, 7);
        sViewsWithIds.put(R.id.list_recycler_view, 8);
        sViewsWithIds.put(R.id.container_button, 9);
        sViewsWithIds.put(R.id.button_exercise_start, 10);
    }

    public long dirtyFlags = -1L;

    public ExerciseListBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // 11 is the slot count, one more than the highest index (10) in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ExerciseListBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // Slots are cast in the base constructor's parameter order, not in index order; e.g. slot
        // 10 (button_exercise_start) comes first and slot 1 (toolbar_exercise_list) last.
        super(bindingComponent, root, 0,
                ((MaterialButton) bindings[10]),
                ((CardView) bindings[3]),
                ((ConstraintLayout) bindings[9]),
                ((ImageButton) bindings[2]),
                ((ImageView) bindings[4]),
                ((RecyclerView) bindings[8]),
                ((TextView) bindings[7]),
                ((TextView) bindings[5]),
                ((TextView) bindings[6]),
                ((Toolbar) bindings[1]));

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Attaches this binding to root under R.id.dataBinding for later lookup.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // 0x1 is the only bit this class ever sets, so once the first executeBindings clears
            // it, hasPendingBindings returns false.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // True only until the first pass has run.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Binds nothing; it just resets the bits under the lock.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * No observed fields exist, so every notification is declined.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        return false;
    }
}
