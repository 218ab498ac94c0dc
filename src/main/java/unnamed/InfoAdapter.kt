/*
 * Shows a fixed list of InfoItem rows. It inflates one item binding per holder and lets
 * InfoViewHolder fill it. The adapter never changes the list, so it sends no change notifications.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.rider.binding.TelveRenItemBinding

class InfoAdapter(private val data: List<InfoItem>) :
        RecyclerView.Adapter<InfoViewHolder>() {

    override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
        val rider = data[position]
        holder.bind(rider)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = TelveRenItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InfoViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size
}
