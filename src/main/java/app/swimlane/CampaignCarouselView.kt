/*
 * Shows one campaign's carousel image, with a placeholder drawable, in a layout inflated into this
 * frame, and sends clicks on the whole view to a CampaignListener. The view does nothing useful
 * until bind is called; each bind replaces the click listener and sets the view's tag to the
 * campaign id as a string.
 */
package app.swimlane

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.feedback.ui.CampaignListener
import app.pickup.bindings.PickupCampaignCarouselItemBinding
import app.vendor.card.loadImage
import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.hs_core_ui.R

class CampaignCarouselView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: PickupCampaignCarouselItemBinding =
        PickupCampaignCarouselItemBinding.inflate(LayoutInflater.from(context), this, true)


    fun bind(uiCampaign: UICampaign, carouselActionsCallback: CampaignListener) {
        binding.carouselImage.loadImage(
            uiCampaign.carouselImage,
            R.drawable.ic_hs_square_pholder
        )
        setOnClickListener { onCampaignClick(carouselActionsCallback, uiCampaign, it) }
        tag = uiCampaign.id.toString()
    }

    private fun onCampaignClick(
        carouselActionsCallback: CampaignListener,
        uiCampaign: UICampaign,
        view: View
    ) {
        // A click is reported only as onCampaignShown with the bound campaign; the clicked view is
        // not passed on.
        carouselActionsCallback.onCampaignShown(uiCampaign)
    }

}
