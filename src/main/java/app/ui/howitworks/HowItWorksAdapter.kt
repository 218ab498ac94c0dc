/*
 * Shows a list of HowItWorksItem rows in a RecyclerView; ListAdapter diffs each submitted list
 * with HowItWorksDiffCallback, and a HowItWorksViewHolder binds each row.
 */
package app.ui.howitworks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import databinding.HowItWorksItemBinding

class HowItWorksAdapter : ListAdapter<HowItWorksItem, HowItWorksViewHolder>(HowItWorksDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HowItWorksViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = HowItWorksItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HowItWorksViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HowItWorksViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
