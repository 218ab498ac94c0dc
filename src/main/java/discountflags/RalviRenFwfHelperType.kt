package discountflags

/**
 * Feature flags of the menu discount (RalviRen) swimlane and its delivery-fee banners.
 */
interface RalviRenFwfHelperType {
    fun isMovProgressEnabled(): Boolean

    fun isFreeDeliveryBannerEnabled(): Boolean

    fun getDiscountVariant(): DiscountVariant
}
