/*
 * Binds one campaign and the shared action listener into its carousel view.
 */
package app.pickup.listing

import app.feedback.ui.CampaignListener
import app.swimlane.CampaignCarouselView
import viewholder.BaseViewHolder
import com.velrerex.hs_core.model.ui_model.UICampaign

class CampaignViewHolder(
    private val pickupCarouselRevampV1ItemView: CampaignCarouselView,
    private val carouselActionsCallback: CampaignListener
) : BaseViewHolder(pickupCarouselRevampV1ItemView) {
    /**
     * Casting null or a value of any other type fails here.
     */
    override fun bind(data: Any?, pos: Int) {
        (data as UICampaign).apply {
            pickupCarouselRevampV1ItemView.bind(this, carouselActionsCallback)
        }
    }
}
