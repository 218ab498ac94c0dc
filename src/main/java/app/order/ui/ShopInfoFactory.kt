package app.order.ui

import app.analytics.gtm.ShopDetailGtmModel
import storage.CountryPrefProvider

internal class ShopInfoFactory(
    private val countryPrefProvider: CountryPrefProvider,
) {

    fun createShopInfo(
        chainId: String?,
        shopId: String?,
        shopName: String?,
        shopType: String?,
        shopStatus: String?,
    ): ShopDetailGtmModel {
        // Every null input becomes an empty string. shopName fills both name and shopName, and
        // shopType fills groupName.
        return ShopDetailGtmModel(
            name = shopName.orEmpty(),
            chainName = chainId.orEmpty(),
            shopName = shopName.orEmpty(),
            id = shopId.orEmpty(),
            shopStatus = shopStatus.orEmpty(),
            groupName = shopType.orEmpty(),
            countryCode = countryPrefProvider.countryCode.orEmpty(),
        )
    }
}
