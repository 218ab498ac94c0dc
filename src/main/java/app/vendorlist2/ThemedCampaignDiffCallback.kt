/*
 * Compares Campaign entries by equality for both identity and contents, so an edited campaign is
 * diffed as a removal plus an insertion.
 */
package app.vendorlist2

import androidx.recyclerview.widget.DiffUtil
import com.velrerex.net.obvifen.ThemedSwimlane.Campaign

class ThemedCampaignDiffCallback : DiffUtil.ItemCallback<Campaign>() {

    override fun areItemsTheSame(oldItem: Campaign, newItem: Campaign): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: Campaign, newItem: Campaign): Boolean =
        oldItem == newItem
}
