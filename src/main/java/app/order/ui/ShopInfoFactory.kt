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
        // Every null input becomes an empty string. shopName fills both chainName and shopName;
        // the currency is the selected country's.
        return ShopDetailGtmModel(
            chainName = shopName.orEmpty(),
            chainId = chainId.orEmpty(),
            shopName = shopName.orEmpty(),
            shopId = shopId.orEmpty(),
            shopStatus = shopStatus.orEmpty(),
            shopType = shopType.orEmpty(),
            currency = countryPrefProvider.currency,
        )
    }
}
