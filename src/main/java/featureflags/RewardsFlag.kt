package featureflags

import app.flags.AbTestGroup
import app.flags.FwfFlag
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

/**
 * Remote flags of the Rewards program and its swimlanes and entry points. Toggles fall back to
 * false, the A/B entry to the control group and the home game banner to 0 (hidden).
 */
enum class RewardsFlag(
    override val key: String,
    override val result: FWFResult,
    override val modifiedDate: Date = Date(0)
) : FwfFlag {
    REWARDS("rewards", FWFResult(false, "Not configured", "FALLBACK")),
    REWARDS_AB("rewards-ab", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    REWARDS_HMARKET("rewards-hmarket", FWFResult(false, "Not configured", "FALLBACK")),
    REWARDS_HOME("rewards-home", FWFResult(false, "Not configured", "FALLBACK")),
    REWARDS_HOME_GAME_BANNER("rewards-home-game-banner", FWFResult(0, "Not configured", "FALLBACK")),
    REWARDS_SIDE_MENU_ENTRY_POINT("rewards-side-menu-entry-point", FWFResult(false, "Not configured", "FALLBACK")),
    REWARDS_CHECKOUT_POTENTIAL("rewards-checkout-potential", FWFResult(false, "Not configured", "FALLBACK")),
    REWARDS_OTP_POTENTIAL("rewards-otp-potential", FWFResult(false, "Not configured", "FALLBACK")),
    REWARDS_CHECKOUT_SWIMLANE("rewards-checkout-swimlane", FWFResult(false, "Not configured", "FALLBACK")),
}
