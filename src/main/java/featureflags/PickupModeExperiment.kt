/*
 * Holds the single curbside pickup flag, keyed pickup-mode-curbside, with a false fallback and
 * Date(0) modifiedDate.
 */
package featureflags

import app.flags.FwfFlag
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

enum class PickupModeExperiment(override val key: String, override val result: FWFResult, override val modifiedDate: Date = Date(0)) : FwfFlag {
    PICKUP_MODE_CURBSIDE("pickup-mode-curbside", FWFResult(false, "Not configured", "FALLBACK"))
    ;
}
