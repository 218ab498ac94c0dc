/*
 * Answers the home screen's feature-flag queries from RemoteFlags, re-reading the flag on every
 * call with nothing cached, so each answer reflects the flag state at that moment. Most answers
 * take one of three forms: a direct boolean property on RemoteFlags, a boolean or variant flag in
 * flagGroupEight, or a resolveFlag result compared with VARIATION_1. Per-vertical queries branch
 * on LocalShop versus SyneTor and read a separate flag for each. Title flags are parsed from JSON
 * with the shared Gson instance, and the super-graph key depends on whether AppPreference reports
 * a testing environment.
 */
package app.synetor

import app.flags.AbTestGroup
import app.flags.RemoteFlags
import app.cart4.OrderAgainPosition
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.velrerex.ixsavia.model.CategoryTreeType
import com.velrerex.ixsavia.model.SyneTor
import com.velrerex.ixsavia.model.LocalShop
import com.velrerex.ixsavia.model.SuperGraphEndpointsState
import com.velrerex.ixsavia.model.TranslatedText
import com.velrerex.ixsavia.model.VerticalType
import com.velrerex.ixsavia.model.VoucherSwimlaneType
import com.velrerex.hs_core.utils.jsonhandler.fromJsonOrNull
import featureflags.GroceryFlags
import featureflags.QcExperiment
import featureflags.isRewardsHmarketEnabled
import home.featureflags.HomeFeatureFlags
import preferences.AppPreference

/**
 * Feature flags implementation for Ixsavia module
 */
class SynetorFeatureFlags(
    private val fwfHelper: RemoteFlags,
    private val appPref: AppPreference
) : HomeFeatureFlags {

    /**
     * Reused by getFeaturedTitle and getTranslatedTitle, so no parse builds its own Gson.
     */
    private val gson = Gson()

    /**
     * Recomputed on each read, so superGraphEndpointsState follows the current environment
     * setting: the testing-only experiment in testing, the regular one otherwise.
     */
    private val qcSuperGraphEndpointsStateKey: QcExperiment
        get() = if (appPref.environmentSettings().isTesting()) {
            QcExperiment.QC_SUPER_GRAPH_ENDPOINTS_STATE_TESTING_ONLY
        } else {
            QcExperiment.QC_SUPER_GRAPH_ENDPOINTS_STATE
        }

    /**
     * True only when the experiment resolves to VARIATION_1; CONTROL, VARIATION_2 or any other
     * group gives false. The private helpers below keep the same rule, each against a different
     * experiment.
     */
    private fun isSynetorShopDetailsEnabled(): Boolean =
        fwfHelper.resolveFlag(
            fwfHelper.dsSynetorAbSameItemBundle,
            "synetor_shop_details",
            "shop_details"
        ) == AbTestGroup.VARIATION_1

    private fun isSynetorShopDetailsVariant(): Boolean =
        fwfHelper.resolveFlag(
            fwfHelper.dsSynetorAbDpsFeature,
            "synetor_shop_details",
            "shop_details"
        ) == AbTestGroup.VARIATION_1

    /**
     * Unlike its neighbours, this helper passes "shop_details" as both names; it backs the
     * LocalShop case of isVerticalCarouselVisible.
     */
    private fun isShopDetailsVariant(): Boolean =
        fwfHelper.resolveFlag(
            fwfHelper.dsGroceriesAbDpsFeature,
            "shop_details",
            "shop_details"
        ) == AbTestGroup.VARIATION_1

    private fun isSynetorShopDetailsTesting(): Boolean =
        fwfHelper.resolveFlag(
            fwfHelper.dsIxsaviaAbStrikethroughTag,
            "synetor_shop_details",
            "shop_details"
        ) == AbTestGroup.VARIATION_1

    private fun isSynetorShopDetailsAlt(): Boolean =
        fwfHelper.resolveFlag(
            fwfHelper.dsIxsaviaAbStrikethroughSaveOff,
            "synetor_shop_details",
            "shop_details"
        ) == AbTestGroup.VARIATION_1

    override val isHomeEnabled: Boolean
        get() = fwfHelper.flagGroupEight.getBooleanFlag(GroceryFlags.ENABLE_RECYCLER_VIEW_IN_IXSAVIA)

    override val isHeaderVisible: Boolean
        get() = fwfHelper.dsProductListingV2

    override fun isBannerEnabled(): Boolean =
        fwfHelper.flagGroupEight.getBooleanFlag(GroceryFlags.IXSAVIA_ENABLE_DELIVERY_FEE_STRIKETHROUGH)

    override val isRatingsVisible: Boolean
        get() = fwfHelper.flagGroupEight.getBooleanFlag(GroceryFlags.IXSAVIA_ENABLE_BINDER_PROXY_FIX)

    /**
     * Decided by isActive() on the variant flag, so which groups count as active is set by that
     * variant type rather than by a group comparison here.
     */
    override val isReorderEnabled: Boolean
        get() = fwfHelper.flagGroupEight
            .getVariantFlag(GroceryFlags.IXSAVIA_IMAGE_ZOOMING_AB).isActive()

    /**
     * There is no else branch, so this compiles only while LocalShop and SyneTor are the only
     * VerticalType cases. A new vertical must be added to every such when.
     */
    override fun isCategoriesSwimlaneVisible(verticalType: VerticalType): Boolean {
        return when (verticalType) {
            is LocalShop -> fwfHelper.dsGroceryCategoriesSwimlane
            is SyneTor -> fwfHelper.dsSynetorCategoriesSwimlane
        }
    }

    override val isCarouselEnabled: Boolean
        get() = fwfHelper.dsTorlaVioOptionFlag

    override val getEmptyMessage: String
        get() = fwfHelper.torlaVioVariant

    /**
     * Unlike most per-vertical checks here, both branches go through resolveFlag experiments, so
     * each vertical shows the carousel only in VARIATION_1 of its own experiment.
     */
    override fun isVerticalCarouselVisible(verticalType: VerticalType): Boolean {
        return when (verticalType) {
            is LocalShop -> isShopDetailsVariant()
            is SyneTor -> isSynetorShopDetailsVariant()
        }
    }

    /**
     * The sources differ by vertical: LocalShop reads a direct boolean, while SyneTor resolves an
     * experiment and needs VARIATION_1.
     */
    override fun isVerticalPromoVisible(verticalType: VerticalType): Boolean {
        return when (verticalType) {
            is LocalShop -> fwfHelper.dsGrocerySameItemBundle
            is SyneTor -> isSynetorShopDetailsEnabled()
        }
    }

    override val isMapEnabled: Boolean
        get() = fwfHelper.dsTorlaVioOption

    override fun isVerticalSwimlaneVisible(verticalType: VerticalType): Boolean {
        return when (verticalType) {
            is LocalShop -> fwfHelper.dsGroceryPromotedProducts
            is SyneTor -> fwfHelper.dsSynetorPromotedProducts
        }
    }

    override fun isVerticalBannerVisible(verticalType: VerticalType): Boolean {
        return when (verticalType) {
            is LocalShop -> fwfHelper.dsGroceryAutoAdd
            is SyneTor -> fwfHelper.dsSynetorAutoAdd
        }
    }

    override fun isVerticalEnabled(verticalType: VerticalType): Boolean {
        return when (verticalType) {
            is LocalShop -> fwfHelper.dsGroceryFeaturedProduct
            is SyneTor -> fwfHelper.dsSynetorFeaturedProduct
        }
    }

    override fun isSearchEnabled(verticalType: VerticalType): Boolean {
        return when (verticalType) {
            is LocalShop -> fwfHelper.dsGroceryPromotedProductsFlag
            is SyneTor -> fwfHelper.dsSynetorPromotedProductsFlag
        }
    }

    /**
     * Same VARIATION_1 rule as the private helpers, with "shop_details" passed for both names.
     */
    override val isWishlistEnabled: Boolean
        get() = fwfHelper.resolveFlag(
            fwfHelper.dsSynetorAbSearchSuggestions,
            "shop_details",
            "shop_details"
        ) == AbTestGroup.VARIATION_1

    override val isFeaturedVisible: Boolean
        get() = fwfHelper.flagGroupEight
            .getVariantFlag(GroceryFlags.IXSAVIA_HIGHLIGHT_TOP_CATEGORIES_AB).isActive()

    override val isSearchBarVisible: Boolean
        get() = fwfHelper.resolveFlag(
            fwfHelper.dsSearchExperimentAb,
            "shop_details",
            "shop_details"
        ) == AbTestGroup.VARIATION_1

    /**
     * Needs both the boolean flag and an active variant; because && short-circuits, the variant
     * flag is not read when the boolean is false.
     */
    override val isBrandsEnabled: Boolean
        get() = fwfHelper.flagGroupEight.getBooleanFlag(GroceryFlags.INCREASE_IMAGE_SIZE_ON_PDP) &&
                fwfHelper.flagGroupEight.getVariantFlag(GroceryFlags.INCREASE_IMAGE_SIZE_ON_PDP_AB).isActive()

    override fun isHplusForLocalShopsEnabled(): Boolean {
        return fwfHelper.flagGroupEight.getBooleanFlag(GroceryFlags.ENABLE_HPLUS_FOR_LOCAL_SHOPS)
    }

    /**
     * Returns the swimlane position for order again based on feature flags.
     */
    override val swimlaneStatus: OrderAgainPosition
        get() = fwfHelper.flagGroupEight.let { group ->
            if (group.getBooleanFlag(GroceryFlags.ENABLE_ORDER_AGAIN_SWIMLANE_ON_GROCERY_CART)) {
                // Reached only when the order-again gate is on. Example: gate on with VARIATION_2
                // gives BELOW_RECOMMENDED_SWIMLANE; gate on with CONTROL or an unlisted group
                // gives DISABLED, and a gate that is off gives DISABLED whatever the group.
                when (group.getVariantFlag(GroceryFlags.ORDER_AGAIN_SWIMLANE_POSITION_AB).abTestGroup()) {
                    AbTestGroup.CONTROL -> OrderAgainPosition.DISABLED
                    AbTestGroup.VARIATION_1 -> OrderAgainPosition.ABOVE_RECOMMENDED_SWIMLANE
                    AbTestGroup.VARIATION_2 -> OrderAgainPosition.BELOW_RECOMMENDED_SWIMLANE
                    else -> OrderAgainPosition.DISABLED
                }
            } else {
                OrderAgainPosition.DISABLED
            }
        }

    override val isRecommendationsEnabled: Boolean
        get() = fwfHelper.flagGroupEight.getBooleanFlag(GroceryFlags.CONSUME_QC_MODIFICATIONS_OPTIONS_API)

    /**
     * Checks if quick market modification options are enabled.
     */
    override val isCartEnabled: Boolean
        get() = fwfHelper.flagGroupEight.getBooleanFlag(GroceryFlags.ENABLE_ORDER_MODIFICATION_OPTIONS_FOR_QUICK_MARKET)

    /**
     * Activation comes from isActiveFor with the flag provider and two names, not from the plain
     * isActive() used by the other variant checks.
     */
    override val isFilterEnabled: Boolean
        get() = fwfHelper.flagGroupEight
            .getVariantFlag(GroceryFlags.IXSAVIA_REPLACE_CAMPAIGNS_ENDPOINT_AB)
            .isActiveFor(fwfHelper, "shop_details", "shop_details")

    override val isFavoritesEnabled: Boolean
        get() = fwfHelper.dsSynetorCustomCartProducts

    override val isPromotionsEnabled: Boolean
        get() = fwfHelper.dsSynetorNewNetworkLayer

    override fun getThemeName(): String =
        fwfHelper.dhSearchExperimentVariant

    override val isCarouselVisible: Boolean
        get() = fwfHelper.resolveFlag(
            fwfHelper.dsGroceryQuantityCheck,
            "shop_details",
            "shop_details"
        ) == AbTestGroup.VARIATION_1

    override fun getDefaultRatio(): Float =
        fwfHelper.synetorSubscriptionMov

    override val isTorlaVioEnabled: Boolean
        get() = fwfHelper.dsSynetorTorlaVioFlag

    /**
     * Parses dsCustomTagVariants only when the strikethrough-tag experiment is VARIATION_1,
     * otherwise featuredLabel. A JsonSyntaxException from either parse falls back to parsing
     * featuredLabel; that fallback parse is not inside the try, so if featuredLabel itself is
     * malformed its exception leaves this method.
     */
    override fun getFeaturedTitle(): TranslatedText {
        return try {
            if (isSynetorShopDetailsTesting()) {
                gson.fromJson(fwfHelper.dsCustomTagVariants, TranslatedText::class.java)
            } else {
                gson.fromJson(fwfHelper.featuredLabel, TranslatedText::class.java)
            }
        } catch (jsonException: JsonSyntaxException) {
            gson.fromJson(fwfHelper.featuredLabel, TranslatedText::class.java)
        }
    }

    /**
     * Parses verticalTitleLabel and, on a JsonSyntaxException, parses featuredLabel instead; an
     * exception from that second parse propagates to the caller.
     */
    override fun getTranslatedTitle(verticalType: VerticalType): TranslatedText =
        try {
            gson.fromJson(fwfHelper.verticalTitleLabel, TranslatedText::class.java)
        } catch (jsonException: JsonSyntaxException) {
            gson.fromJson(fwfHelper.featuredLabel, TranslatedText::class.java)
        }

    override val isStoresEnabled: Boolean
        get() = fwfHelper.resolveFlag(
            fwfHelper.dsSynetorAbCustomStrikethroughTags,
            "shop_details",
            "shop_details"
        ) == AbTestGroup.VARIATION_1

    override fun isSubscriptionEnabled(): Boolean =
        fwfHelper.flagGroupEight.getBooleanFlag(GroceryFlags.SHOW_EXPANDABLE_TEXTVIEW_ON_PDP)

    override fun isFooterVisible(): Boolean {
        return isRewardsHmarketEnabled(fwfHelper.rewardsFwfProvider)
    }

    override fun isLiveTrackingEnabled(): Boolean =
        fwfHelper.resolveFlag(
            fwfHelper.dsSynetorAbDpsTextVariation,
            "shop_details",
            "shop_details"
        ) == AbTestGroup.VARIATION_1

    /**
     * VARIATION_1 puts the voucher swimlane below the banners and VARIATION_2 above them; CONTROL
     * and any other group map to VoucherSwimlaneType.CONTROL.
     */
    override fun getVoucherSwimlaneType(): VoucherSwimlaneType =
        when (
            fwfHelper.flagGroupEight
                .getVariantFlag(GroceryFlags.IXSAVIA_VOUCHER_SL_AB)
                .abTestGroup()
        ) {
            AbTestGroup.VARIATION_1 -> VoucherSwimlaneType.VAR_1_BELOW_BANNERS
            AbTestGroup.VARIATION_2 -> VoucherSwimlaneType.VAR_2_ABOVE_BANNERS
            else -> VoucherSwimlaneType.CONTROL
        }

    override fun isOffersEnabled(): Boolean =
        fwfHelper.dsSynetorImpressionTracking

    override fun isTrackingEnabled(): Boolean =
        fwfHelper.dsSynetorNewNetworkLayerFlag

    override fun getMaxItems(): Int {
        val flagGroupEight = fwfHelper.flagGroupEight
        val groceryBasketLifetime = flagGroupEight.getVariantFlag(GroceryFlags.GROCERY_BASKET_LIFETIME_AB)
        var maxItems: Int = DEFAULT_NUMBER_OF_ORDERS

        // Only VARIATION_1 replaces the default, reading GROCERY_BASKET_LIFETIME_VALUE with 3
        // passed as the fallback argument. Example: CONTROL returns 3; VARIATION_1 with the value
        // flag set to 5 returns 5.
        when (groceryBasketLifetime.abTestGroup()) {
            AbTestGroup.VARIATION_1 ->
                maxItems = flagGroupEight.getIntFlag(GroceryFlags.GROCERY_BASKET_LIFETIME_VALUE, maxItems)
        }
        return maxItems
    }

    override fun isPersonalizedEnabled(): Boolean = fwfHelper.flagGroupEight.getBooleanFlag(GroceryFlags.ENABLE_QC_REORDER)

    override fun isAdsEnabled(): Boolean = fwfHelper.resolveFlag(
        fwfHelper.dsSynetorSearchForFeature,
        "shop_details",
        "shop_details"
    ) == AbTestGroup.VARIATION_1

    override fun isNearbyEnabled(): Boolean = fwfHelper.dsMaxPromoLimit

    /**
     * Delegates to the save-off experiment helper, so it is true only in VARIATION_1 of that
     * experiment.
     */
    override fun isSuperGraphEnabled(): Boolean =
        isSynetorShopDetailsAlt()

    override fun isAbandonCartEnabled(): Boolean =
        fwfHelper.flagGroupEight.getBooleanFlag(GroceryFlags.IXSAVIA_ENABLE_ABANDON_CART)

    /**
     * Reads the JSON flag under the environment-dependent key, converts it to a string, parses it
     * with fromJsonOrNull into QcSuperGraphEndpointsState and passes that nullable result to
     * toSuperGraphEndpointsState, which decides what an unparsable value becomes.
     */
    override val superGraphEndpointsState: SuperGraphEndpointsState
        get() = fwfHelper.qcShopsFwfProvider.getJsonFlag(qcSuperGraphEndpointsStateKey).toString()
            .fromJsonOrNull(QcSuperGraphEndpointsState::class.java)
            .toSuperGraphEndpointsState()

    /**
     * VARIATION_1 selects the two-row category tree and VARIATION_2 the three-row tree; every
     * other group falls back to CONTROL.
     */
    override val categoryTreeType: CategoryTreeType
        get() = when (fwfHelper.flagGroupEight.getVariantFlag(GroceryFlags.IXSAVIA_CATEGORY_TREE_EXPLORER).abTestGroup()) {
            AbTestGroup.VARIATION_1 -> CategoryTreeType.VARIATION_2_ROWS
            AbTestGroup.VARIATION_2 -> CategoryTreeType.VARIATION_3_ROWS
            else -> CategoryTreeType.CONTROL
        }

    companion object {
        /**
         * Used by getMaxItems whenever the basket-lifetime experiment is not VARIATION_1, and as
         * the fallback passed to getIntFlag when it is.
         */
        private const val DEFAULT_NUMBER_OF_ORDERS = 3
    }
}
