/*
 * Swimlane vendor card that inflates its binding into itself and fills it from VendorUiData. It
 * shows the logo, name, promotion, delivery time, delivery fee and CPC status label. All text and
 * image work goes through the VendorBaseView helpers.
 */
package fenletec

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.helpers.setVisibleOrGone
import app.vendor.ui.VendorUiData
import com.velrerex.vendor.FeeStyle
import com.velrerex.vendor.Vendor2
import swimlane.binding.CompactSwimlaneItemBinding

class SwimlaneVendorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : VendorBaseView(context, attrs) {

  private val binding = CompactSwimlaneItemBinding.inflate(LayoutInflater.from(context), this, true)

  fun bindVendor(vendor: VendorUiData, currency: String) {
    loadLogo(binding.vendorLogo, vendor.logo)
    bindVendorName(binding.vendorName, vendor.name)
    bindPromotion(
      label = binding.promotionLabel,
      icon = binding.promotionIcon,
      iconContainer = binding.promotionGroup,
      vendor.vendorPromotion,
    )
    // Shows the estimate's max when present, else its value; with no estimate the time view is not
    // reconfigured.
    vendor.timeEstimation?.let { es ->
        bindDeliveryTime(
            binding.vendorDeliveryTime, formatDeliveryTime(es.max ?: es.value, es.unit)
        )
    }
    bindDeliveryFee(binding.vendorDeliveryFee, vendor.delivery, currency)
    // The divider is hidden only for the HIDDEN fee style; a null delivery compares unequal, so
    // the divider stays visible.
    binding.vendorInfoDivider.setVisibleOrGone(vendor.delivery?.feeStyle != FeeStyle.HIDDEN)
    binding.vendorStatusLabel.visibility =
      if (vendor.premiumType == Vendor2.Meta.Midas.PremiumType.CPC) VISIBLE else GONE
  }

}
