/*
 * Lists the exercise groups of a hospital routine, one item_exercise_list row per group: its
 * 1-based position, name, sets and reps per set. The rows come from differ, which
 * ExerciseListFragment feeds with each list the view model publishes.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rentero.exercitetv.R;

import app.binding.CardBindingBase;
import app.list.ExerciseGroupItem;

/**
 * Rows are not kept in a field of their own: differ owns the current list, and getItemCount and
 * onBindViewHolder both read it, so a submitted list shows only after differ has diffed it and
 * sent the updates to this adapter.
 */
public final class ExerciseAdapter extends RecyclerView.Adapter<ExerciseAdapter.ViewHolder> {
    /**
     * The callback tells differ how to pair old and new rows: by index for identity, then by
     * equals for contents.
     */
    public final AsyncListDiffer<ExerciseGroupItem> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<ExerciseGroupItem>() {
        @Override
        public boolean areItemsTheSame(ExerciseGroupItem oldItem, ExerciseGroupItem newItem) {
            // Items with the same index count as one row, so a group at index 2 whose name or
            // counts change is redrawn in place rather than removed and inserted.
            return oldItem.index == newItem.index;
        }

        @Override
        public boolean areContentsTheSame(ExerciseGroupItem oldItem, ExerciseGroupItem newItem) {
            // Asked only for pairs already matched by index; false makes differ rebind that row
            // through onBindViewHolder.
            return oldItem.equals(newItem);
        }
    });

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are read against it.
        CardBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_exercise_list, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExerciseGroupItem item = differ.getCurrentList().get(position);
        CardBindingBase binding = holder.binding;
        // index is 0-based, so the group with index 0 shows as 1.
        binding.textIndex.setText(String.valueOf(item.index + 1));
        binding.textExerciseName.setText(item.name);
        binding.textSetCount.setText(String.valueOf(item.setCount));
        binding.textViewSet.setText(R.string.hospital_exercise_set);
        binding.textCountPerSet.setText(String.valueOf(item.goalReps));
        binding.textViewPerSet.setText(R.string.hospital_exercise_count);
    }

    @Override
    public int getItemCount() {
        // Before any list is submitted the current list is empty, so no rows show.
        return differ.getCurrentList().size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final CardBindingBase binding;

        public ViewHolder(CardBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
