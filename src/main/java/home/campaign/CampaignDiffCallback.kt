/*
 * Compares campaigns by full equality, so DiffUtil treats any changed field as a removed entry
 * plus an inserted one, not an update.
 */
package home.campaign

import androidx.recyclerview.widget.DiffUtil
import com.velrerex.hs_core.model.ui_model.UICampaign

class CampaignDiffCallback : DiffUtil.ItemCallback<UICampaign>() {
    override fun areItemsTheSame(oldItem: UICampaign, newItem: UICampaign): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: UICampaign, newItem: UICampaign): Boolean {
        return oldItem == newItem
    }
}
