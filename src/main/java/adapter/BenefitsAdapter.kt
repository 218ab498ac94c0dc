/*
 * Fills a RecyclerView from the adapter's own list, which submitBenefits replaces whole. Each bind
 * sets the row's title text and asks ImageLoader to load the icon string into the row's image
 * view, with a placeholder.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.ImageLoader
import com.velrerex.subscription.R

/** The benefits of an H+ plan, a row each: the benefit's icon and its text. */
class BenefitsAdapter(context: Context) : RecyclerView.Adapter<BenefitsAdapter.BenefitViewHolder>() {

    data class BenefitItem(val icon: String, val title: String)

    class BenefitViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.benefit_icon)
        val title: TextView = view.findViewById(R.id.benefit_title)
    }

    private val inflater = LayoutInflater.from(context)
    private val benefits = ArrayList<BenefitItem>()

    /**
     * addAll copies the entries into the adapter's own list, so later changes to the caller's list
     * do not show. notifyDataSetChanged then rebinds every row, with no animation of what changed.
     */
    fun submitBenefits(items: List<BenefitItem>) {
        benefits.clear()
        benefits.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BenefitViewHolder(inflater.inflate(R.layout.item_subscription_redesign_benefit, parent, false))

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        val item = benefits[position]
        holder.title.text = item.title
        ImageLoader.getInstance().loadPlaceholder(holder.itemView.context, item.icon, holder.icon)
    }

    override fun getItemCount() = benefits.size
}
