/*
 * Declares basket-area flags. Each flag pairs a remote key with a built-in result that a store
 * serves until setResults replaces it. A/B entries default to the control group's value, and the
 * toggle defaults to false.
 */
package featureflags

import app.flags.AbTestGroup
import app.flags.FwfFlag
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

enum class BasketFlag(
    override val key: String,
    override val result: FWFResult,
    override val modifiedDate: Date = Date(0)
) : FwfFlag {
    LOGIN_FLOW_FROM_BASKET("login-flow-from-basket", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    BASKET_BANNER("basket-braze-banner", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    BOTTOM_LOGIN_FLOW("bottom-login-flow", FWFResult(false, "Not configured", "FALLBACK")),
    MARTECH_ACQUISITION_HOLDOUT_TEMP("martech-acquisition-holdout-temp", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK"))
}
