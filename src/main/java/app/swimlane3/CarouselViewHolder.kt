/*
 * Binds one campaign to its carousel view, together with the listener given at construction.
 */
package app.swimlane3

import app.feedback.ui.CampaignListener
import app.ui.swimlanes.CampaignCarouselView
import app.ui.base.BaseViewHolder
import com.velrerex.hs_core.model.ui_model.UICampaign

class CarouselViewHolder(
    private val carouselView: CampaignCarouselView,
    private val actionsCallback: CampaignListener
) : BaseViewHolder(carouselView) {

    override fun bind(item: Any?, index: Int) {
        // Throws ClassCastException for null or for any item that is not a UICampaign.
        val campaign = item as UICampaign
        carouselView.bind(campaign, actionsCallback)
    }
}
