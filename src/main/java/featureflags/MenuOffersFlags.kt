/*
 * Declares menu offers feature flags as FwfFlag enum constants. Most fallbacks are boolean false;
 * MENU_OFFERS_SWIMLANE_AB falls back to AbTestGroup.CONTROL.value. The two swimlane entries pass a
 * DateUtils.toDate date, and all the others keep Date(0).
 */
package featureflags

import app.flags.AbTestGroup
import app.flags.FwfFlag
import app.helpers.DateUtils
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

enum class MenuOffersFlags(
    override val key: String,
    override val result: FWFResult,
    override val modifiedDate: Date = Date(0)
) : FwfFlag {
    MENU_OFFERS_SWIMLANE(
        "menu-offers-swimlane",
        FWFResult(false, "Not configured", "FALLBACK"),
        DateUtils.toDate(3, 4, 2024)
    ),
    MENU_OFFERS_BANNER(
        "menu-offers-banner",
        FWFResult(false, "Not configured", "FALLBACK")
    ),
    /**
     * This is the experiment counterpart of MENU_OFFERS_SWIMLANE, with a separate key and a
     * group-valued fallback.
     */
    MENU_OFFERS_SWIMLANE_AB(
        "menu-offer-swimlane-ab",
        FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK"),
        DateUtils.toDate(3, 4, 2024)
    ),
    ENABLE_FLUTTER_MENU_OFFERS(
        "enable-flutter-menu-offers",
        FWFResult(false, "Not configured", "FALLBACK")
    ),
    ENABLE_FLUTTER_MENU_OFFERS_HPLUS(
        "enable-flutter-menu-offers-hplus",
        FWFResult(false, "Not configured", "FALLBACK")
    ),
    /**
     * ENABLE_FLUTTER_MENU_OFFERS_USER_OFFERS starts on the same line as this entry's closing
     * parenthesis. It is a separate constant, and its semicolon ends the list.
     */
    ENABLE_FLUTTER_MENU_OFFERS_HREWARDS(
        "enable-flutter-menu-offers-hrewards",
        FWFResult(false, "Not configured", "FALLBACK")
    ),ENABLE_FLUTTER_MENU_OFFERS_USER_OFFERS(
        "enable-flutter-menu-offers-useroffers",
        FWFResult(false, "Not configured", "FALLBACK")
    );
}
