/*
 * Declares grocery and quick-commerce feature flags as FwfFlag enum constants, each with a key
 * string and a fallback FWFResult. The fallback values come in four kinds: boolean false,
 * AbTestGroup.CONTROL.value for experiment-style flags, the Double 3.0 for the basket lifetime
 * value, and an empty String. No entry passes a modified date, so every constant keeps the default
 * Date(0).
 */
package featureflags

import app.flags.AbTestGroup
import app.flags.FwfFlag
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

enum class GroceryFlags(
    override val key: String,
    override val result: FWFResult,
    override val modifiedDate: Date = Date(0)
) : FwfFlag {
    ENABLE_GROCERY_ORDER_MODIFICATION(
        "enable-grocery-order-modification",
        FWFResult(false, "Not configured", "FALLBACK")
    ),
    /**
     * Experiment flags use AbTestGroup.CONTROL.value as the fallback instead of a boolean, so
     * readers of result must expect the group value's type rather than true or false.
     */
    ORDER_AGAIN_SWIMLANE_POSITION_AB(
        "grocery-cart-order-again-swimlane-position",
        FWFResult(
            AbTestGroup.CONTROL.value,
            "Not configured",
            "FALLBACK"
        )
    ),
    ENABLE_ORDER_AGAIN_SWIMLANE_ON_GROCERY_CART(
        "enable-grocery-cart-order-again-swimlane",
        FWFResult(false, "Not configured", "FALLBACK")
    ),
    ENABLE_CART_RESERVATION_FOR_IXSAVIA(
        "enable-cart-reservation-for-ixsavia",
        FWFResult(false, "Not configured", "FALLBACK")
    ),
    /**
     * GROCERY_BASKET_LIFETIME_AB holds a group fallback, and the next entry holds the numeric
     * fallback 3.0, so the two are separate flags with separate keys.
     */
    GROCERY_BASKET_LIFETIME_AB(
        "grocery-basket-lifetime",
        FWFResult(
            AbTestGroup.CONTROL.value,
            "Not configured",
            "FALLBACK"
        )
    ),
    /**
     * The fallback here is a Double, which makes this the only numeric-valued flag in the enum.
     */
    GROCERY_BASKET_LIFETIME_VALUE(
        "grocery-basket-lifetime-value",
        FWFResult(3.0, "Not configured", "FALLBACK")
    ),
    ENABLE_HPLUS_FOR_LOCAL_SHOPS(
        "hplus-for-local-shops",
        FWFResult(false, "Not configured", "FALLBACK")
    ),
    /**
     * This fallback is a String rather than a boolean or a group value.
     */
    LIMIT_JOKER_ENTRY_ON_VENDOR_LISTING(
        "limit-joker-entry-on-vendor-listing",
        FWFResult("", "Not configured", "FALLBACK")
    ),
    /**
     * This flag and INCREASE_IMAGE_SIZE_ON_PDP_AB below share a key stem, with an -ab suffix on
     * the second. One carries a boolean fallback and the other a group fallback.
     */
    INCREASE_IMAGE_SIZE_ON_PDP(
        "synetor-pdp-increased-image-size",
        FWFResult(false, "Not configured", "FALLBACK")
    ),
    INCREASE_IMAGE_SIZE_ON_PDP_AB(
        "synetor-pdp-increased-image-size-ab",
        FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")
    ),
    ENABLE_ORDER_MODIFICATION_OPTIONS_FOR_QUICK_MARKET(
        "synetor-order-modification-preferences-for-qm",
        FWFResult(false, "Not configured", "FALLBACK")
    ),
    ENABLE_QC_SHOPS_LISTING_MODULE(
        "qcommerce-enable-shops-listing-module",
        FWFResult(false, "Not configured", "FALLBACK")
    ),
    CONSUME_QC_MODIFICATIONS_OPTIONS_API(
        "consume-qc-modification-options-api",
        FWFResult(false, "Not configured", "FALLBACK")
    ),
    SHOW_EXPANDABLE_TEXTVIEW_ON_PDP(
        "enable-more-less-synetor-pdp",
        FWFResult(false, "Not configured", "FALLBACK")
    ),
    IXSAVIA_IMAGE_ZOOMING_AB(
        "ixsavia-enable-image-zoom-pdp",
        FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")
    ),
    IXSAVIA_HIGHLIGHT_TOP_CATEGORIES_AB(
        "ixsavia-enable-highlight-top-categories",
        FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")
    ),
    ENABLE_UNIT_COST_IN_ESTIMATION_API(
        "enable-unit-cost-in-estimation-api",
        FWFResult(false, "Not configured", "FALLBACK")
    ),
    ENABLE_RECYCLER_VIEW_IN_IXSAVIA(
        "enable-recyclerview-in-ixsavia",
        FWFResult(false, "Not configured", "FALLBACK")
    ),
    ENABLE_QC_REORDER(
         "enable-qc-reorder",
        FWFResult(false, "Not configured", "FALLBACK")
    ),
    IXSAVIA_ENABLE_ABANDON_CART(
        "ixsavia-enable-abandon-cart",
        FWFResult(false, "Not configured", "FALLBACK")
    ),
    SUPERMARKETS_TAB_EXPERIMENT_AB(
        "supermarkets-tab-experiment",
        FWFResult(
            AbTestGroup.CONTROL.value,
            "Not configured",
            "FALLBACK"
        )
    ),
    /**
     * This constant lacks the _AB suffix yet falls back to AbTestGroup.CONTROL.value, so the
     * suffix is not a reliable sign of the value type; check the FWFResult argument instead.
     */
    IXSAVIA_CATEGORY_TREE_EXPLORER(
        "ixsavia-category-tree-explorer",
        FWFResult(
            AbTestGroup.CONTROL.value,
            "Not configured", "FALLBACK"
        )
    ),
    IXSAVIA_REPLACE_CAMPAIGNS_ENDPOINT_AB(
        "ixsavia-replace-campaigns-request",
        FWFResult(
            AbTestGroup.CONTROL.value,
            "Not configured", "FALLBACK"
        )
    ),
    IXSAVIA_VOUCHER_SL_AB(
        "synetor-voucher-sl-on-sdp",
        FWFResult(
            AbTestGroup.CONTROL.value,
            "Not configured", "FALLBACK"
        )
    ),
            QC_CROSS_SELL_SWIMLANE_AB(
        "qc-cross-sell-swimlane-on-otp",
        FWFResult(
            AbTestGroup.CONTROL.value,
            "Not configured", "FALLBACK"
        )
    ),
    IXSAVIA_ENABLE_DELIVERY_FEE_STRIKETHROUGH(
        "ixsavia-enable-delivery-fee-strikethrough",
        FWFResult(false, "Not configured", "FALLBACK")
    ),
    /**
     * The semicolon after this entry ends the constant list. New flags go before it, each followed
     * by a comma.
     */
    IXSAVIA_ENABLE_BINDER_PROXY_FIX(
        "ixsavia-enable-binder-proxy-fix",
        FWFResult(false, "Not configured", "FALLBACK")
    );
}
