/*
 * Holds one PDP A/B flag, keyed pdp_ab and preset to the control group, with the default epoch
 * modifiedDate.
 */
package featureflags

import app.flags.AbTestGroup
import app.flags.FwfFlag
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

enum class PdpFwfFlag(override val key: String, override val result: FWFResult, override val modifiedDate: Date= Date(0L)) : FwfFlag {
    PDP_FWF_AB("pdp_ab", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),

    ;
}
