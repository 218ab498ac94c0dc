/*
 * Describes a banner store click for tracking; it extends the shown event, so it inherits shopType
 * and the shop_list screen values.
 */
package com.velrerex.nordavo.tracking

import android.os.Bundle

open class BannerStoreClickedEvent(
    var shopStatus: String = "open",
    var shopId: String? = null,
    var shopName: String? = null,
    var chainId: Int? = null,
    var chainName: String? = null,
    var bannerId: String? = null,
    var bannerName: String? = null
) : BannerStoreShownEvent() {
    /**
     * Swaps in the click event name while reusing the inherited toBundle() conversion.
     */
    override fun getEvent(): Pair<String, Bundle> {
        return Pair("banner_store_clicked", toBundle())
    }
}
