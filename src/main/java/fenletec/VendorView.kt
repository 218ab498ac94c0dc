/*
 * Full vendor card implementing VendorBindable, where bind fills every part from one VendorUiData.
 * That covers logo, name, two promotion slots, delivery time and fee, cover photo, rating,
 * kitchens, status label, subscription icon, top badge and store price. The promotionShown
 * constructor flag fixes whether promotion space is reserved, while showStorePrice comes with each
 * bind call.
 */
package fenletec

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.helpers.setVisibleOrGone
import app.vendor.ui.VendorUiData
import com.velrerex.hs_core_ui.R
import com.velrerex.hs_core_ui.views.StorePriceView
import com.velrerex.net.vendor.asValueString
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor_views.ui.PromotionView
import home.campaign.ImageLoaderProvider
import swimlane.binding.SwimlaneV3ItemBinding

class VendorView @JvmOverloads constructor(
  context: Context,
  private val promotionShown: Boolean,
  attrs: AttributeSet? = null
) : VendorBaseView(context, attrs),
  VendorBindable {

  private val binding: SwimlaneV3ItemBinding =
    SwimlaneV3ItemBinding.inflate(LayoutInflater.from(context), this, true)

  private fun bindPromotionView(promotionView: PromotionView, promotion: Vendor2.Promotion?) =
    with(promotionView) {
      // The view is shown only for a promotion with a non-empty icon URL; icon, text and colors
      // are still set, with nulls when absent.
      val hasIcon = promotion != null && promotion.iconUrl.isNotEmpty()
      setIcon(promotion?.iconUrl)
      setText(promotion?.name)
      setColors(promotion?.category)
      this.setVisibleOrGone(hasIcon)
    }

  private fun bindStorePrice(text: String?, icon: String?, view: StorePriceView, showStorePrice: Boolean) {
    // Shown only when the caller allows store prices and there is text; nulls become empty strings
    // for text and icon.
    view.setVisibility(showStorePrice && !text.isNullOrEmpty())

    view.setText(text.orEmpty())
    view.setIcon(icon.orEmpty())
  }

  private fun bindStatusLabel(vendor: VendorUiData) {
    // A CPC premium vendor always gets the ad string, ignoring vendorLabel; otherwise a null
    // vendorLabel hides the view.
    val label = if (vendor.premiumType == Vendor2.Meta.Midas.PremiumType.CPC) {
      resources.getString(R.string.vendors_swimlane_cpc_ad)
    } else {
      vendor.vendorLabel?.let {
        it.asValueString()
      }
    }
    binding.vendorStatusLabel.text = label
    binding.vendorStatusLabel.visibility = if (label == null) View.GONE else View.VISIBLE
  }

  private fun setVendorCoverPhoto(imageUrl: String?) {
    ImageLoaderProvider.get()
      .load(context, imageUrl)
      .placeholder(R.drawable.generic)
      .into(binding.vendorCoverPhoto)
  }

  override fun bind(vendor: VendorUiData, currency: String, showStorePrice: Boolean) {
    // bind logo
    loadLogo(binding.vendorLogo, vendor.logo)

    bindVendorName(binding.vendorName, vendor.name)

    binding.promotionSpace.setVisibleOrGone(promotionShown)
    // The list takes precedence over the single vendorPromotion. With one entry, getOrNull(1)
    // gives null and the second slot hides. An empty or null list puts the single promotion in the
    // first slot.
    if (!vendor.vendorPromotions.isNullOrEmpty()) {
      bindPromotionView(binding.promotionView1, vendor.vendorPromotions?.first())
      bindPromotionView(binding.promotionView2, vendor.vendorPromotions?.getOrNull(1))
    } else {
      bindPromotionView(binding.promotionView1, vendor.vendorPromotion)
      bindPromotionView(binding.promotionView2, null)
    }
    // This card shows the estimate's value, not its max.
    if (vendor.timeEstimation != null) {
      bindDeliveryTime(binding.vendorDeliveryTime,
          formatDeliveryTime(vendor.timeEstimation!!.value, vendor.timeEstimation!!.unit))
    }

    bindDeliveryFee(
        binding.vendorDeliveryFee,
        vendor.delivery,
        currency
    )
    setVendorCoverPhoto(vendor.coverPhoto)
    bindRating(vendor.rating, vendor.rateCount, vendor.newTag)

    // For a list, toString gives "[Pizza, Sushi]", shown as "Pizza, Sushi"; brackets inside names
    // are stripped too.
    setKitchens(
      vendor.kitchens.toString().replace("]", "").replace("[", "")
    )
    bindStatusLabel(vendor)
    this.setPlusIcon(vendor.vendorSubscription)
    bindTopBadge(vendor.topTag, binding.topBadge)
    // storePriceTag holds the text first and the icon URL second.
    bindStorePrice(vendor.storePriceTag?.first, vendor.storePriceTag?.second, binding.storePriceBadge, showStorePrice)
  }


  private fun bindRating(rating: String?, rateCount: Int?, newRating: String?) {
    binding.vendorRatingView.bindRating(rating, rateCount, newRating)
  }

  private fun setKitchens(kitchens: String) {
    binding.vendorKitchens.text = kitchens
  }

  private fun setPlusIcon(vendorSubscription: Vendor2.VendorSubscription?) {
    binding.plusIcon.setVisibleOrGone(vendorSubscription != null)
  }
}
