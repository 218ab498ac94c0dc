/*
 * Flattens a shop into analytics keys. The shared screen extras go in first, then the shop fields,
 * with nulls mapped to empty strings or 0.
 */
package vendor.screen

import android.os.Bundle
import app.deeplink.di.buildSponsoredLabel
import app.vendor.ui.VendorUiData

/**
 * Builds the analytics bundle describing a shop shown at a given position in a list.
 */
class ShopScreen(
    private val extras: ScreenExtras,
    private val shop: VendorUiData,
    private val position: Int,
) : ScreenBundleProvider() {

    override fun toBundle(): Bundle =
        Bundle().apply {
            // Written first, so the shop keys below overwrite any override keys with the same
            // name.
            extras.fillBundle(this)

            putString("shopId", shop.id?.toString().orEmpty())
            putString("shopType", shop.chainType.orEmpty())
            putInt("shopPosition", position)
            putInt("shopRatingQuantity", shop.rateCount)
            putString("shopRatingQuality", shop.rating.orEmpty())
            putString("shopDeliveryFee", shop.delivery?.fee.orEmpty())
            putString("shopDeliveryTime", shop.timeEstimation?.value.orEmpty())
            putString("shopMinimumOrderValue", shop.minimumOrder.orEmpty())
            putString("shopStatus", shop.status)
            putInt("chainId", shop.chainID ?: 0)
            putString("shopName", shop.name)
            putString("shopOfferType", shop.vendorPromotion?.type?.lowercase().orEmpty())
            putString("ncrRequestToken", shop.trackingToken.orEmpty())
            // impressionListName can only come from the extras just copied in, so the sponsoring
            // label appears only when they supply it.
            getString("impressionListName")?.let {
                putString("shopSponsoring", shop.buildSponsoredLabel(it))
            }
            putBoolean("shopWithOffer", (shop.vendorPromotion != null))
        }

    /**
     * A null shop id yields "0" here but an empty shopId in the bundle.
     */
    override fun getId(): String = (shop.id ?: 0).toString()
}
