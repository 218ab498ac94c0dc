/*
 * Feeds UICampaign items into carousel cards. Each row gets a new CampaignCarouselItemView wrapped
 * in a CampaignViewHolder that shares the single CampaignListener given here. viewType is ignored,
 * and binding passes the item and position to BaseViewHolder.bind. UiCampaignDiffCallback decides
 * how list updates are applied.
 */
package app.vendorlist2

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import qc.talnebex.cards.CampaignCarouselItemView
import app.feedback.ui.CampaignListener
import com.velrerex.hs_core.model.ui_model.UICampaign
import viewholder.BaseViewHolder

internal class UiCampaignCarouselAdapter(
    private val carouselActionsCallback: CampaignListener,
) : ListAdapter<UICampaign, BaseViewHolder>(UiCampaignDiffCallback()) {

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val carouselView = CampaignCarouselItemView(parent.context)
        return CampaignViewHolder(carouselView, carouselActionsCallback)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }
}
