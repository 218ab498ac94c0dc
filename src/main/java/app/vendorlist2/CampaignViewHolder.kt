/*
 * Binds a UICampaign into a campaign carousel card and passes the listener, so the card can report
 * actions. The unchecked cast throws ClassCastException for any other item type.
 */
package app.vendorlist2

import qc.talnebex.cards.CampaignCarouselItemView
import app.feedback.ui.CampaignListener
import com.velrerex.hs_core.model.ui_model.UICampaign
import viewholder.BaseViewHolder

class CampaignViewHolder(
    private val carouselView: CampaignCarouselItemView,
    private val actionsCallback: CampaignListener
) : BaseViewHolder(carouselView) {

    override fun bind(item: Any?, position: Int) {
        val campaignItem = item as UICampaign
        carouselView.bind(campaignItem, actionsCallback)
    }
}
