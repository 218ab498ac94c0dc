/*
 * Declares pickup-related flags implementing FwfFlag. Unlike the other flag enums here,
 * modifiedDate has no default, so each entry must pass one, built with DateUtils.createDate. Four
 * entries are A/B tests preset to the control group. CHECKOUT_SUMMARY_DECORATION is the only entry
 * whose preset is true.
 */
package featureflags

import app.flags.AbTestGroup
import app.flags.FwfFlag
import app.helpers.DateUtils
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

enum class PickupFlag(override val key: String, override val result: FWFResult, override val modifiedDate: Date): FwfFlag {
    PICKUP_V1_SHOW_VENDOR_LOCATION("show-vendor-location-on-menu-page_pickup", FWFResult(
        AbTestGroup.CONTROL.value, "Not configured", "FALLBACK"),
        DateUtils.createDate(29, 5, 2024)
    ),

    PICKUP_V1_PREP_TIME_UP_FRONT("prep-time-upfront_pickup", FWFResult(
        AbTestGroup.CONTROL.value, "Not configured", "FALLBACK"),
        DateUtils.createDate(29, 5, 2024)
    ),

    CHECKOUT_SUMMARY_DECORATION("checkout-summary-decoration", FWFResult(
        true, "Not configured", "FALLBACK"),
        DateUtils.createDate(29, 5, 2024)
    ),

    TOGGLE_ON_MENU_PAGE_PICKUP_AB("toggle-on-menu-page---pickup", FWFResult(
        AbTestGroup.CONTROL.value, "Not configured", "FALLBACK"),
        DateUtils.createDate(26, 7, 2024)
    ),

    SEPARATE_PICKUP_VL_AB("separete-pickup-vl", FWFResult(
        AbTestGroup.CONTROL.value, "Not configured", "FALLBACK"),
        DateUtils.createDate(30, 8, 2024)
    ),
    ;
}
