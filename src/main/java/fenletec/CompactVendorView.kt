/*
 * Compact vendor card that inflates its layout into itself and fills the logo, name, delivery time
 * and CPC status label from VendorUiData, using the shared VendorBaseView helpers.
 */
package fenletec

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.vendor.ui.VendorUiData
import com.velrerex.vendor.Vendor2
import swimlane.binding.VerticalSwimlaneItemBinding

class CompactVendorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : VendorBaseView(context, attrs) {
  private val binding: VerticalSwimlaneItemBinding =
    VerticalSwimlaneItemBinding.inflate(LayoutInflater.from(context), this, true)

  fun bindVendor(vendor: VendorUiData, currency: String) {
    loadLogo(binding.vendorLogo, vendor.logo)
    bindVendorName(binding.vendorName, vendor.name)
    // Shows the estimate's max when present, else its value; without an estimate the label keeps
    // its previous text.
    vendor.timeEstimation?.let { es ->
      binding.deliveryLabel.text = formatDeliveryTime(es.max ?: es.value, es.unit)
    }
    binding.vendorStatusLabel.visibility =
      if (vendor.premiumType == Vendor2.Meta.Midas.PremiumType.CPC) VISIBLE else GONE
  }
}
