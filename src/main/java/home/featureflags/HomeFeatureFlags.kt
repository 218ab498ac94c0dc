package home.featureflags

import app.cart4.OrderAgainPosition
import com.velrerex.ixsavia.model.CategoryTreeType
import com.velrerex.ixsavia.model.SuperGraphEndpointsState
import com.velrerex.ixsavia.model.TranslatedText
import com.velrerex.ixsavia.model.VerticalType
import com.velrerex.ixsavia.model.VoucherSwimlaneType

/**
 * Switches for the home screen, one value per feature or per vertical. DefaultHomeFeatureFlags
 * answers every call with a fixed value; most features are off there.
 */
interface HomeFeatureFlags {
    /**
     * Is [Home] feature is enabled.
     */
    fun isHomeEnabled(): Boolean
    fun isMapEnabled(): Boolean
    fun isSearchEnabled(): Boolean
    fun isHeaderVisible(): Boolean
    fun isCartEnabled(): Boolean
    fun isFeaturedVisible(): Boolean
    fun isStoresEnabled(): Boolean
    fun isFilterEnabled(): Boolean
    fun isBannerEnabled(): Boolean
    fun isCarouselEnabled(): Boolean
    fun isFavoritesEnabled(): Boolean
    fun isAdsEnabled(): Boolean

    /**
     * Whether the search bar (or search field) should be shown.
     */
    fun isSearchBarVisible(): Boolean

    fun isFooterVisible(): Boolean
    fun isOrderAgainEnabled(): Boolean
    /**
     * Where the order-again swimlane goes. The default returns DISABLED, which matches
     * isOrderAgainEnabled returning false.
     */
    fun getSwimlaneStatus(): OrderAgainPosition
    /**
     * The default answers 3 whatever the vertical or state.
     */
    fun getMaxItems(): Int
    fun getEmptyMessage(): String
    fun getFeaturedTitle(): TranslatedText

    /**
     * Feature flag to Enable/Disable promotions multiple deals support
     */
    fun isPromotionsEnabled(): Boolean
    /**
     * The default answers 0.0.
     */
    fun getDefaultRatio(): Float
    fun getCategoryTreeType(): CategoryTreeType

    /**
     * Whether to fetch category swimlanes.
     */
    fun isCategoriesSwimlaneVisible(verticalType: VerticalType): Boolean
    fun isVerticalCarouselVisible(verticalType: VerticalType): Boolean
    fun isVerticalBannerVisible(verticalType: VerticalType): Boolean
    fun isVerticalPromoVisible(verticalType: VerticalType): Boolean
    fun isVerticalEnabled(verticalType: VerticalType): Boolean
    fun isRatingsVisible(): Boolean
    fun isRecommendationsEnabled(): Boolean
    /**
     * The default returns a state built with the no-argument constructor.
     */
    fun getSuperGraphEndpointsState(): SuperGraphEndpointsState
    fun isVerticalFeatured(verticalType: VerticalType): Boolean
    fun isWishlistEnabled(): Boolean
    fun isLoyaltyEnabled(): Boolean

    /**
     * Is supergraph flag is active.
     */
    fun isSuperGraphEnabled(): Boolean
    fun isReorderEnabled(): Boolean
    fun isBrandsEnabled(): Boolean
    fun isOffersEnabled(): Boolean
    fun getVoucherSwimlaneType(): VoucherSwimlaneType
    fun isNearbyEnabled(): Boolean
    fun isTrackingEnabled(): Boolean
    fun isLiveTrackingEnabled(): Boolean

    /**
     * The default "Control" theme goes with the CONTROL category tree and CONTROL voucher type.
     */
    fun getThemeName(): String

    /**
     * Title for Swimlane per vertical
     */
    fun getTranslatedTitle(verticalType: VerticalType): TranslatedText?
    fun isSearchHistoryEnabled(): Boolean

    /**
     * Whether to fetch vertical swimlanes.
     */
    fun isVerticalSwimlaneVisible(verticalType: VerticalType): Boolean
    fun isSubscriptionEnabled(): Boolean
    fun isPersonalizedEnabled(): Boolean

    /**
     * Whether a product's maximum sales quantity caps how many of it go in the cart on [verticalType].
     */
    fun isQuantityLimited(verticalType: VerticalType): Boolean = false

    /** The title of the featured products on [verticalType]. */
    fun featuredTitle(verticalType: VerticalType): TranslatedText = getFeaturedTitle()

    /** Whether a campaign's cart item usage limit is enforced. */
    val isPromoLimitEnabled: Boolean get() = false

    /** Whether strikethrough campaigns are titled by their discount ("20% off") rather than their name. */
    val isStrikethroughTitleEnabled: Boolean get() = false

    /** Whether discount titles read "20% off" (true) or "Save 20%" (false). */
    val isOffSuffixEnabled: Boolean get() = false

    /** Whether the H+ minimum order value is fetched for the vendor; off by default. */
    val isHPlusMovEnabled: Boolean get() = false

    /** Whether the cart's "custom_product_cart" swimlane is shown; off by default. */
    fun isCustomProductCartEnabled(): Boolean = false

    /** Whether the product page's "custom_product_pdp" swimlane is shown; off by default. */
    fun isCustomProductPdpEnabled(): Boolean = false

    /** Whether products carry their own active promotions, so no campaigns request is made; off by default. */
    fun isActivePromotionsEnabled(): Boolean = false

    /** Whether product search goes through the DH search API; off by default. */
    fun isDhApiSearchEnabled(): Boolean = false

    /** Whether the search experiment runs; off by default, when searches use the "Control" variant. */
    fun isSearchExperimentEnabled(): Boolean = false

    /** The search experiment's variant name, sent as the search config. */
    fun searchExperimentVariant(): String = "Control"

    /** Whether product impressions are tracked with the list depth they were seen at. */
    fun isImpressionTrackingEnabled(): Boolean = false

    /** Whether the delivery-fee progress reads "add X to save Y" rather than "save Y by adding X". */
    fun variationEnabled(): Boolean = false

    /** Whether a search without suggestions offers the typed query as an entry. */
    fun showNoResultEntry(): Boolean = false

    /** Whether search results without products show the redesigned empty state. */
    fun isNoResultsRedesignEnabled(): Boolean = false

    /** The title shown for a strikethrough campaign whose discount is zero. */
    val zeroDiscountLabel: TranslatedText get() = TranslatedText("Offer", "عرض")

    /** Whether users without the subscription get the subscriber-style offers; off by default. */
    val isNonSubscriberEnabled: Boolean get() = false

    /** [isNonSubscriberEnabled] for one vertical; off by default. */
    fun isNonSubscriberVerticalEnabled(verticalType: VerticalType): Boolean = false

    /** Whether vertical promotions are enabled on [verticalType]; the same as [isVerticalPromoVisible]. */
    fun isVerticalPromoEnabled(verticalType: VerticalType): Boolean = isVerticalPromoVisible(verticalType)

    /** Whether the grocery feature set is available at all; the same as [isHomeEnabled]. */
    fun isFeatureAvailable(): Boolean = isHomeEnabled()

    /** Whether dark-store products on [verticalType] may be sponsored; off by default. */
    fun isSyneTorSponsored(verticalType: VerticalType): Boolean = false

    /** Whether local-shop products on [verticalType] may be sponsored; off by default. */
    fun isLocalShopSponsored(verticalType: VerticalType): Boolean = false

    /** Whether the cart applies promotions to its products by itself for [verticalType]. */
    fun isAutoPromotionEnabled(verticalType: VerticalType): Boolean = false

    /** Whether the cart offers order-modification options (TorlaVio). */
    fun isTorlaVioEnabled(): Boolean = false

    /** Whether TorlaVio applies to every vertical, not only local shops. */
    fun isTorlaVioForAllVerticals(): Boolean = false

    /** Whether the TorlaVio options come from the basket's offers rather than the host app. */
    fun useBasketTorlaVioOptions(): Boolean = false

    /** The cart's lifetime in hours, reported with the cart events; 0 when the cart has none. */
    fun getCartVariant(): Int = 0
}
