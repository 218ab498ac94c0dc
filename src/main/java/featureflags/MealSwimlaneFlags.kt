/*
 * Declares meal swimlane flags for listing and home, each with AbTestGroup.CONTROL.value as its
 * fallback rather than a boolean, and the default Date(0).
 */
package featureflags

import app.flags.AbTestGroup
import app.flags.FwfFlag
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

enum class MealSwimlaneFlags(
    override val key: String,
    override val result: FWFResult,
    override val modifiedDate: Date = Date(0)
) : FwfFlag {
    LISTING_ALLOW(
        "allow-meal-swimlane",
        FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")
    ),
    HOME_ALLOW(
        "allow-meal-swimlane-home",
        FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")
    );
}
