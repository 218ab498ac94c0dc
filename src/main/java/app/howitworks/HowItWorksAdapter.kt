/*
 * Shows a list of HowItWorksItem rows. Submitted lists are diffed by HowItWorksDiffCallback, each
 * row is inflated without attaching to the parent, and filling the row is left to
 * HowItWorksViewHolder.bind.
 */
package app.howitworks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.ui.binding2.HowItWorksItemBinding

class HowItWorksAdapter : ListAdapter<HowItWorksItem, HowItWorksViewHolder>(HowItWorksDiffCallback) {

    override fun onBindViewHolder(holder: HowItWorksViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HowItWorksViewHolder {
        val binding = HowItWorksItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HowItWorksViewHolder(binding)
    }
}
