/*
 * Shows one campaign's carousel image and reports a click anywhere on the item to a
 * CampaignListener, along with the campaign that was bound last.
 */
package qc.talnebex.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.feedback.ui.CampaignListener
import app.talnebex.binding.CampaignCarouselItemBinding
import productcard.loadImage
import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.hs_core_ui.R

/**
 * A view that holds a single campaign item of a carousel.
 */
class CampaignCarouselItemView : FrameLayout {

    /**
     * The binding is inflated and attached to this layout during construction, so its child views
     * exist before bind is first called.
     */
    private val binding = CampaignCarouselItemBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attr: AttributeSet? = null) : super(context, attr)

    fun bind(uiCampaign: UICampaign, carouselActionsCallback: CampaignListener) {
        binding.carouselImage.loadImage(uiCampaign.carouselImage, R.drawable.ic_hs_square_pholder)
        // Each bind replaces the previous listener, so a reused view reports only the campaign it
        // currently shows.
        setOnClickListener { handleCarouselClick(carouselActionsCallback, uiCampaign, it) }
    }

    private fun handleCarouselClick(carouselActionsCallback: CampaignListener, uiCampaign: UICampaign, view: View?) {
        // A click is reported through onCampaignShown with the bound campaign.
        carouselActionsCallback.onCampaignShown(uiCampaign)
    }
}
