/*
 * Uses equality for both identity and contents, so a UICampaign whose fields change is diffed as a
 * removal plus an insertion.
 */
package app.vendorlist2

import androidx.recyclerview.widget.DiffUtil
import com.velrerex.hs_core.model.ui_model.UICampaign

internal class UiCampaignDiffCallback : DiffUtil.ItemCallback<UICampaign>() {

    override fun areItemsTheSame(oldItem: UICampaign, newItem: UICampaign): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: UICampaign, newItem: UICampaign): Boolean =
        oldItem == newItem
}
