/*
 * Declares home-screen feature flags as FwfFlag enum constants, each with a key, a fallback
 * FWFResult and a modifiedDate. Fallbacks mix types: AbTestGroup.CONTROL.value for experiments,
 * booleans, the Double 5.0 and a URL String. Only CONTENT_CARDS_HOME passes a DateUtils.toDate
 * date; every other entry keeps Date(0).
 */
package featureflags

import app.flags.AbTestGroup
import app.flags.FwfFlag
import app.helpers.DateUtils
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

enum class HomeFlags(
    override val key: String,
    override val result: FWFResult,
    override val modifiedDate: Date = Date(0)
) : FwfFlag {
    MULTI_CONFIGURATION_AWARENESS_BANNER_AB(
        "multi-configuration-awareness-banner-ab",
        FWFResult(
            AbTestGroup.CONTROL.value,
            "Not configured",
            "FALLBACK"
        )
    ),
    /**
     * The fallback here is the Double 5.0 rather than a boolean, so callers read this flag's
     * result as a number.
     */
    AWARENESS_BANNER_AUTOSCROLL_DELAY(
        "awareness-banner-autoscroll-delay",
        FWFResult(5.0, "Not configured", "FALLBACK")
    ),
    /**
     * This experiment flag is the only entry in this enum that supplies its own modifiedDate.
     */
    CONTENT_CARDS_HOME(
        "content_cards_home",
        FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK"),
        DateUtils.toDate(3, 4, 2024)
    ),
    HOME_JOKER_CAMPAIGN_AB(
        "home-joker-campaign-ab",
        FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")
    ),
    HOME_NO_LOCATION_LANDING_PAGE_AB(
        "home-no-location-landing-page-ab",
        FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")
    ),
    /**
     * The fallback value is a URL String pointing at a JSON asset, not a boolean, so this flag's
     * result carries a location to download from.
     */
    DOWNLOAD_SPLASH_SCREEN_CONFIGURATION(
        "download-splash-screen-configuration",
        FWFResult(
            "https://assets.foodapp.example/splash-screens/ArabicSplashScreen2024.json",
            "Not configured",
            "FALLBACK"
        )
    ),
    ENABLE_CONTENT_CARDS_HOME_IMPRESSIONS(
        "enable-content-cards-home-impressions",
        FWFResult(false, "Not configured", "FALLBACK")
    ),
    VERTICALS_SELECTORS_MIGRATION_AB(
        "verticals-selector-migration-ab",
        FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")
    ),
    HOME_CAMPAIGN_CAROUSEL_SCROLLBAR_AB(
        "home-campaign-carousel-scrollbar-ab",
        FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")
    ),
    /**
     * This is the only entry in the enum whose fallback is true, so it reads as on when the
     * fallback value is used.
     */
    ENABLE_CLIENT_HOME_MODULES_FALLBACK(
        "enable-client-home-modules-fallbacks",
        FWFResult(true, "Not configured", "FALLBACK")
    ),
    AWARENESS_BANNER_CDP_AB(
        "awareness-banner-cdp-ab",
        FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")
    ),
    ACTIVE_BASKET_AB(
        "active_basket_ab",
        FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")
    ),
    HOME_CUISINE_CAROUSEL_AB(
        "home-cuisine-carousel-ab",
        FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")
    ),
    MEMORY_LEAKS_FIX(
        "home-memory-leaks-fix",
        FWFResult(false, "Not configured", "FALLBACK")
    ),
    /**
     * The lone semicolon closes the constant list after the trailing comma, so entries can be
     * appended above it without editing earlier lines.
     */
    ;
}
