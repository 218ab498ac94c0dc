/*
 * Groups everything loaded for one store into a single immutable value: banners, swimlanes,
 * categories, reorder products, the vendor, delivery fee details and optional offer and discount
 * data.
 */
package home

import com.velrerex.ixsavia.data.ixsavia.model.BannersResponse
import com.velrerex.ixsavia.model.Category
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.Swimlane
import com.velrerex.ixsavia.model.Vendor
import com.velrerex.net.Offer
import checkout.replacement.BasketDeliveryInfo
import discount.UserApplicableDiscount

/**
 * backgroundBannerUrl, logoUrl, autoApplyOffer and userDiscount may be null, so callers must
 * handle their absence, while every list and other field is required.
 */
data class StoreViewData(val bannersResponse: BannersResponse,
                         val swimlanes: List<Swimlane>,
                         val categories: List<Category>, val reorderProducts: List<Product>,
                         val vendor: Vendor,
                         val backgroundBannerUrl: String?,
                         val logoUrl: String?,
                         val basketDeliveryFeeDetails: BasketDeliveryInfo,
                         val autoApplyOffer: Offer?,
                         val hPlusMov: Float,
                         val userDiscount: UserApplicableDiscount?
)
