/*
 * Supplies a fixed set of home-screen flag answers for HomeFeatureFlags, with no remote or stored
 * configuration read. Only isHomeEnabled, isFooterVisible and isRatingsVisible answer true, plus
 * isCategoriesSwimlaneVisible when the constructor asks for it; every other boolean flag
 * overridden here is false. Interface members with default bodies are not overridden, so they keep
 * those defaults. The ones that delegate follow this class: isFeatureAvailable is true through
 * isHomeEnabled, isVerticalPromoEnabled is false through isVerticalPromoVisible, and featuredTitle
 * returns getFeaturedTitle's pair.
 */
package home.featureflags

import app.cart4.OrderAgainPosition
import com.velrerex.ixsavia.model.CategoryTreeType
import com.velrerex.ixsavia.model.SuperGraphEndpointsState
import com.velrerex.ixsavia.model.TranslatedText
import com.velrerex.ixsavia.model.VerticalType
import com.velrerex.ixsavia.model.VoucherSwimlaneType

/**
 * The swimlane choice is the only state and is fixed at construction; when it is omitted, category
 * swimlanes stay off for every vertical, since isCategoriesSwimlaneVisible ignores its argument.
 */
internal class DefaultHomeFeatureFlags(
    private val shouldShowCategoriesSwimlanes: Boolean = false
) : HomeFeatureFlags {
    override fun isHomeEnabled(): Boolean {
        return true
    }

    /**
     * Ignores verticalType and never returns the null the interface allows, so callers always get
     * a TranslatedText.
     */
    override fun getTranslatedTitle(verticalType: VerticalType): TranslatedText? {
        return TranslatedText("", "")
    }

    override fun isCategoriesSwimlaneVisible(verticalType: VerticalType) =
        shouldShowCategoriesSwimlanes

    /**
     * Builds a new TranslatedText from the same two literal strings on each call.
     */
    override fun getFeaturedTitle() = TranslatedText("Featured", "مميز")

    override fun isMapEnabled() = false

    override fun isSearchEnabled() = false

    override fun isHeaderVisible() = false

    override fun isCartEnabled() = false

    override fun isFeaturedVisible() = false

    override fun isStoresEnabled() = false

    override fun isFilterEnabled() = false

    override fun isBannerEnabled() = false

    override fun isCarouselEnabled() = false

    override fun isFavoritesEnabled() = false

    override fun isAdsEnabled() = false

    override fun isSearchBarVisible() = false

    override fun isFooterVisible() = true

    override fun isOrderAgainEnabled() = false

    /**
     * DISABLED agrees with isOrderAgainEnabled answering false.
     */
    override fun getSwimlaneStatus() = OrderAgainPosition.DISABLED

    override fun getMaxItems() = 3

    override fun getEmptyMessage() = ""

    override fun isPromotionsEnabled() = false

    override fun getDefaultRatio() = 0.00f

    override fun getCategoryTreeType(): CategoryTreeType = CategoryTreeType.CONTROL

    override fun isVerticalCarouselVisible(verticalType: VerticalType) = false

    override fun isVerticalPromoVisible(verticalType: VerticalType) = false

    override fun isVerticalEnabled(verticalType: VerticalType) = false

    override fun isRatingsVisible() = true

    override fun isVerticalBannerVisible(verticalType: VerticalType) = false

    override fun isRecommendationsEnabled() = false

    override fun isWishlistEnabled(): Boolean = false

    override fun isLoyaltyEnabled() = false

    override fun getThemeName(): String = "Control"

    override fun getSuperGraphEndpointsState(): SuperGraphEndpointsState {
        return SuperGraphEndpointsState()
    }

    override fun isVerticalFeatured(verticalType: VerticalType) = false

    override fun isSuperGraphEnabled() = false

    override fun isReorderEnabled() = false

    override fun isBrandsEnabled(): Boolean = false

    override fun isOffersEnabled() = false

    override fun getVoucherSwimlaneType(): VoucherSwimlaneType = VoucherSwimlaneType.CONTROL

    override fun isNearbyEnabled() = false
    override fun isSearchHistoryEnabled() = false
    override fun isTrackingEnabled() = false
    override fun isLiveTrackingEnabled() = false
    override fun isVerticalSwimlaneVisible(verticalType: VerticalType) = false
    override fun isSubscriptionEnabled() = false

    override fun isPersonalizedEnabled() = false
}
