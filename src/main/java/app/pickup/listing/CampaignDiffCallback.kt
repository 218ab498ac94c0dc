/*
 * Uses full equality for both identity and contents, so a campaign with any changed field counts
 * as a new item, not an updated one.
 */
package app.pickup.listing

import androidx.recyclerview.widget.DiffUtil
import com.velrerex.hs_core.model.ui_model.UICampaign

class CampaignDiffCallback : DiffUtil.ItemCallback<UICampaign>() {
    override fun areItemsTheSame(oldItem: UICampaign, newItem: UICampaign) =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: UICampaign, newItem: UICampaign) =
        oldItem == newItem
}
