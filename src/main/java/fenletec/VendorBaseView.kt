/*
 * Base FrameLayout for vendor cards, giving subclasses helpers that format delivery text and push
 * vendor data into views. Images load through ImageLoaderProvider with a placeholder drawable.
 * Delivery time and fee are both handed to SwimlaneDeliveryInfoView.configure.
 */
package fenletec

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.checkout.model.Delivery2
import app.ui.helpers.setVisibleOrGone
import app.ui.helpers.setVisibleOrInvisible
import com.velrerex.hs_core_ui.R
import com.velrerex.hs_core_ui.views.SwimlaneDeliveryInfoView
import com.velrerex.hs_core_ui.views.TopBadgeView
import com.velrerex.vendor.Vendor2
import home.campaign.ImageLoaderProvider

open class VendorBaseView(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(context, attrs) {

  /**
   * Joins the parts with a space and adds a trailing space, e.g. "30" and "min" give "30 min ".
   */
  fun formatDeliveryTime(label: String, labelUnit: String): String {
    return String.format("%s %s ", label, labelUnit)
  }

  fun loadLogo(
    imageView: ImageView,
    imageUrl: String?
  ) {
    ImageLoaderProvider.get().load(
        context,
        imageUrl
      )
      .placeholder(R.drawable.ic_hs_square_pholder)
      .into(imageView)
  }

  fun loadPromotionIcon(
    imageView: ImageView,
    imageUrl: String?
  ) {
    ImageLoaderProvider.get().load(
        context,
        imageUrl
      )
      .placeholder(R.drawable.filled_offer)
      .into(imageView)
  }

  fun bindPromotion(
    label: TextView,
    icon: ImageView,
    iconContainer: Group,
    promotion: Vendor2.Promotion?
  ) {
    // Invisible rather than gone keeps the row's space; the icon and label are still set, with
    // nulls when there is no promotion.
    iconContainer.setVisibleOrInvisible(promotion != null)
    loadPromotionIcon(icon, promotion?.iconUrl)
    bindLabelText(label, promotion?.name)
  }

  fun bindTopBadge(topTag: String?, topBadgeView: TopBadgeView) {
    // Hidden for null or empty tags, but the title is set either way.
    topBadgeView.setVisibleOrGone(!topTag.isNullOrEmpty())
    topBadgeView.setTitle(topTag)
  }

  fun bindDeliveryFee(
    visitStoreInfoView: SwimlaneDeliveryInfoView,
    delivery: Delivery2?,
    currency: String
  ) {
    // A missing delivery or fee leaves only the currency, e.g. "" and "EUR" give " EUR ".
    visitStoreInfoView.configure(
      formatDeliveryTime(delivery?.fee ?: "", currency),
      feeIndicator = delivery?.feeIndicator,
      feeStyle = delivery?.feeStyle
    )
  }

  fun bindDeliveryTime(
    visitStoreInfoView: SwimlaneDeliveryInfoView,
    timeEstimation: String
  ) {
    visitStoreInfoView.configure(timeEstimation)
  }

  fun bindVendorName(vendorName: TextView, name: String?) {
    vendorName.text = name
  }

  fun bindLabelText(
    label: TextView,
    labelText: String?
  ) {
    label.text = labelText
  }
}
