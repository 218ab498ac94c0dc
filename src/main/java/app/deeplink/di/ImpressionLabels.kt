/*
 * Builds the sponsored label for a vendor: "True" followed by the click origin and premium type
 * when the vendor counts as sponsored, otherwise "false".
 */
package app.deeplink.di

import app.vendor.ui.VendorUiData
import com.velrerex.net.vendor.asTypeString
import com.velrerex.vendor.Vendor2

private const val SPONSORED_LABEL = "True"
private const val NOT_SPONSORED_LABEL = "false"

/**
 * Any premium type other than CPC or CPP, including null, maps to internal.
 */
private fun premiumTypeLabel(type: Vendor2.Meta.Midas.PremiumType?): String {
  return when (type) {
    Vendor2.Meta.Midas.PremiumType.CPC -> "cpc"
    Vendor2.Meta.Midas.PremiumType.CPP -> "cpp"
    else -> "internal"
  }
}

fun VendorUiData.buildSponsoredLabel(shopClickOrigin: String?): String {
  val isSponsored = isSponsored(shopClickOrigin)
  val premiumTypeLabel = premiumTypeLabel(premiumType)
  return formatLabel(isSponsored, shopClickOrigin, premiumTypeLabel)
}

/**
 * A vendor counts as sponsored when the click came from offers or banner, its label's type string
 * equals PROMOTED ignoring case, or it has a promotion.
 */
private fun VendorUiData.isSponsored(shopClickOrigin: String?): Boolean {
  return isOfferOrBanner(shopClickOrigin)
    || vendorLabel?.asTypeString().equals("PROMOTED", ignoreCase = true)
    || vendorPromotion != null
}

private fun isOfferOrBanner(clickOrigin: String?) = clickOrigin in listOf("offers", "banner")

private fun formatLabel(
  isSponsored: Boolean,
  shopClickOrigin: String?,
  premiumTypeLabel: String?
): String {
  // For example, origin offers with CPC gives "True: offers__cpc", and a null origin with CPC
  // gives "True: cpc".
  return if (isSponsored) {
    buildString {
      append(SPONSORED_LABEL)
      if (!shopClickOrigin.isNullOrEmpty()) {
        append(": $shopClickOrigin")
        if (!premiumTypeLabel.isNullOrEmpty()) append("__$premiumTypeLabel")
      } else if (!premiumTypeLabel.isNullOrEmpty()) {
        append(": $premiumTypeLabel")
      }
    }
  } else {
    NOT_SPONSORED_LABEL
  }
}
