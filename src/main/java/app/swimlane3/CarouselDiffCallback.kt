/*
 * Uses full equality for both identity and contents, so any changed field is treated as a removal
 * plus an insertion.
 */
package app.swimlane3

import androidx.recyclerview.widget.DiffUtil
import com.velrerex.hs_core.model.ui_model.UICampaign

class CarouselDiffCallback : DiffUtil.ItemCallback<UICampaign>() {
    override fun areItemsTheSame(oldItem: UICampaign, newItem: UICampaign) = oldItem == newItem

    override fun areContentsTheSame(oldItem: UICampaign, newItem: UICampaign) = oldItem == newItem
}
