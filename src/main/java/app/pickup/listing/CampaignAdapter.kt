/*
 * Shows a list of UICampaign items, each one in a new CampaignCarouselView held by a
 * CampaignViewHolder that shares one CampaignListener. CampaignDiffCallback decides which rows
 * changed on each list update.
 */
package app.pickup.listing

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.feedback.ui.CampaignListener
import app.swimlane.CampaignCarouselView
import viewholder.BaseViewHolder
import com.velrerex.hs_core.model.ui_model.UICampaign

class CampaignAdapter(
    private val carouselActionsCallback: CampaignListener
) : ListAdapter<UICampaign, BaseViewHolder>(CampaignDiffCallback()) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    /**
     * Every row gets this holder because getItemViewType is not overridden, so viewType is
     * ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return CampaignViewHolder(CampaignCarouselView(parent.context), carouselActionsCallback)
    }
}
