/*
 * Shows a fixed-size square campaign tile. bind loads the campaign's carousel image with Glide
 * into the inflated image view, and makes a click anywhere on the view report the campaign to the
 * listener.
 */
package app.ui.common

import com.bumptech.glide.request.RequestOptions
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.feedback.ui.CampaignListener
import app.ui.binding.CampaignCarouselBinding
import app.ui.helpers.dpToPx
import com.bumptech.glide.Glide
import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.hs_core_ui.R
import com.bumptech.glide.load.engine.DiskCacheStrategy

class CampaignCarouselView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
  private val binding = CampaignCarouselBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    // The square is 84 dp in pixels. loadCarouselImage passes the same size to Glide's override,
    // so the decoded bitmap matches the view.
    84.dpToPx().toInt().apply {
      binding.carouselImage.layoutParams.width = this
      binding.carouselImage.layoutParams.height = this
    }
  }

  private fun loadCarouselImage(context: Context, imageUrl: String, imageView: ImageView) {
    val imageSize = 84.dpToPx().toInt()
    Glide.with(context)
      .load(imageUrl)
      .apply(
        RequestOptions()
          .placeholder(R.drawable.ic_hs_square_pholder)
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .centerCrop()
          .override(imageSize, imageSize)
      )
      .into(imageView)
  }

  private fun onCampaignClick(listener: CampaignListener?, uiCampaign: UICampaign, view: View) {
    // A click reports onCampaignShown, and the clicked view argument is not used.
    listener?.onCampaignShown(uiCampaign)
  }

  fun bind(uiCampaign: UICampaign, listener: CampaignListener?) {
    // With no carousel image URL, nothing is loaded and the image view keeps whatever it showed
    // before.
    uiCampaign.carouselImage?.let { carouselImage ->
      loadCarouselImage(context, carouselImage, binding.carouselImage)
    }

    // Each bind replaces the click listener, so a click always refers to the most recently bound
    // campaign.
    setOnClickListener { onCampaignClick(listener, uiCampaign, it) }
  }
}
