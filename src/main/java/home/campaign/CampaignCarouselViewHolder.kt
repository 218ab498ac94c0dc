/*
 * Binds a campaign to a carousel view together with the listener; the item must be a non-null
 * UICampaign or the cast throws.
 */
package home.campaign

import app.feedback.ui.CampaignListener
import app.ui.common.CampaignCarouselView
import base.BaseViewHolder
import com.velrerex.hs_core.model.ui_model.UICampaign

class CampaignCarouselViewHolder(private val view: CampaignCarouselView, private val actionsCallback: CampaignListener?) : BaseViewHolder(view) {
    override fun bind(item: Any?, index: Int) {
       view.bind( item as UICampaign, actionsCallback)
    }
}
