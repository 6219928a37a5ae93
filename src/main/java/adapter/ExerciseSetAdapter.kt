/*
 * Shows one item_exercise_set circle per set of the current exercise group; HospitalExerciseCountView
 * hands it the coloured drawables, one per set, and refreshes it.
 */
package adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageBindingBase
import com.rentero.exercitetv.R

class ExerciseSetAdapter(val context: Context) : RecyclerView.Adapter<ExerciseSetAdapter.ViewHolder>() {
    var drawables: List<Drawable> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ImageBindingBase>(
            LayoutInflater.from(context), R.layout.item_exercise_set, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.imageView.setImageDrawable(drawables[position])
    }

    override fun getItemCount(): Int = drawables.size

    class ViewHolder(val binding: ImageBindingBase) : RecyclerView.ViewHolder(binding.root)
}
