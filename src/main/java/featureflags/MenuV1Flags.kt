/*
 * Declares menu feature flags as FwfFlag enum constants with the default Date(0) modified date.
 * Seven entries fall back to false, and MENU_V1_AB falls back to AbTestGroup.CONTROL.value.
 */
package featureflags

import app.flags.AbTestGroup
import app.flags.FwfFlag
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

enum class MenuV1Flags(
    override val key: String,
    override val result: FWFResult,
    override val modifiedDate: Date = Date(0)
) : FwfFlag {
    /**
     * This key uses hyphens, while every other key in this enum uses underscores, so keys must be
     * copied exactly.
     */
    MENU_HOME_SWIMLANE_ANIMATE(
        "should-show-m41-swimlane-animation",
        FWFResult(false, "Not configured", "FALLBACK")
    ),
    MENU_V1_AB_DTO_CACHE_DISPOSE(
        "menu_v1_ab_dto_cache_dispose",
        FWFResult(false, "Not configured", "FALLBACK")
    ),
    MENU_V1_AB_REORDER_BASKET_INIT(
        "menu_v1_ab_reorder_basket_init",
        FWFResult(false, "Not configured", "FALLBACK")
    ),
    MENU_V1_AB_CKO_M41(
        "menu_v1_ab_cko_m41",
        FWFResult(false, "Not configured", "FALLBACK")
    ),
    MENU_ETA_REFRESH(
        "menu_eta_refresh",
        FWFResult(false, "Not configured", "FALLBACK")
    ),
    MENU_OFFER_SPLIT_BY_DELIVERY_OPTION(
        "menu_offer_split_by_delivery_option",
        FWFResult(false, "Not configured", "FALLBACK")
    ),
    MENU_BRANCH_STATUS_UPDATE(
        "menu_branch_status_update",
        FWFResult(false, "Not configured", "FALLBACK")
    ),
    /**
     * This is the only group-valued flag here, so its result is read as an experiment group rather
     * than a boolean.
     */
    MENU_V1_AB(
        "menu_v1_ab",
        FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")
    );
}
