/*
 * Shows one campaign's carousel image in a frame, passing a placeholder drawable to the image
 * loader. Tapping the view calls the listener's onCampaignShown with that campaign.
 */
package app.ui.swimlanes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.feedback.ui.CampaignListener
import app.vendor.card.loadImage
import app.nordavo.binding.CampaignCarouselItemBinding
import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.hs_core_ui.R

class CampaignCarouselView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = CampaignCarouselItemBinding.inflate(LayoutInflater.from(context),this,true)

    fun bind(uiCampaign: UICampaign, carouselActionsCallback: CampaignListener) {
        binding.carouselImage.loadImage(uiCampaign.carouselImage, R.drawable.ic_hs_square_pholder)

        setOnClickListener { carouselActionsCallback.onCampaignShown(uiCampaign) }
        // The tag is the campaign id as a string, replaced on every rebind.
        tag = uiCampaign.id.toString()
    }
}
