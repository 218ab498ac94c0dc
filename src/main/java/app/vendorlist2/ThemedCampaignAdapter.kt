/*
 * Shows themed campaigns as clickable images and lets ListAdapter diff list updates. Each bind
 * chooses the image width and the image URL variant from the total item count, not from the row's
 * position, so all rows of one list share the same choices. A click passes the bound campaign to
 * onItemClick.
 */
package app.vendorlist2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.talnebex.binding.ThemedSwimlaneItemBinding
import app.ui.helpers.decodeUnicodeEscapes
import app.ui.util.ImageLoader
import com.velrerex.net.obvifen.ThemedSwimlane.Campaign
import com.velrerex.qc_talnebex.R
import home.campaign.dpToPx

class ThemedCampaignAdapter(
    private val allowChangingAppearance: (Int) -> Boolean,
    private val onItemClick: (Campaign) -> Unit
) :
    ListAdapter<Campaign, ThemedCampaignAdapter.ThemedCampaignViewHolder>(ThemedCampaignDiffCallback()) {

    inner class ThemedCampaignViewHolder(
        private val binding: ThemedSwimlaneItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(campaign: Campaign) {
            // itemCount is the adapter's current list size; the caller decides whether that count
            // allows full-width images.
            if (allowChangingAppearance(itemCount)) {
                binding.imgCampaign.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            } else {
                binding.imgCampaign.layoutParams = ConstraintLayout.LayoutParams(
                    120f.dpToPx(binding.root.context).toInt(), ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            }
            // The placeholder drawable shows until the chosen URL loads.
            ImageLoader.getInstance().loadWithPlaceholder(
                binding.root.context,
                getCampaignImageUrl(campaign),
                binding.imgCampaign,
                R.drawable.ic_hs_square_pholder
            )
            // The listener is set again on every bind, so a recycled view reports the campaign it
            // now shows.
            binding.imgCampaign.setOnClickListener { onCampaignClick(campaign, it) }
        }

        private fun onCampaignClick(campaign: Campaign, view: View) {
            onItemClick(campaign)
        }
    }

    override fun onBindViewHolder(holder: ThemedCampaignViewHolder, position: Int) {
        val itemView = getItem(position)
        holder.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemedCampaignViewHolder {
        // No parent is passed, so the root's layout_ attributes from XML are not applied;
        // RecyclerView gives the row default layout params when it attaches it.
        val binding = ThemedSwimlaneItemBinding.inflate(LayoutInflater.from(parent.context))
        return ThemedCampaignViewHolder(binding)
    }

    // Fewer campaigns in the list get larger image variants
    private fun getCampaignImageUrl(itemView: Campaign): String {
        // Example: one campaign uses imageUrlLarge, two use imageUrlMedium, and zero or three or
        // more use imageUrl.
        val url = when (itemCount) {
            1 -> itemView.imageUrlLarge
            2 -> itemView.imageUrlMedium
            else -> itemView.imageUrl
        }
        // Escapes are decoded after the variant is chosen, so each of the three fields goes
        // through the same decoding.
        return url.decodeUnicodeEscapes()
    }
}
