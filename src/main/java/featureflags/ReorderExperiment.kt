/*
 * Holds the single reorder A/B flag, keyed reorder-ab, with the CONTROL group value as fallback
 * and Date(0) as modifiedDate.
 */
package featureflags

import app.flags.AbTestGroup
import app.flags.FwfFlag
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

enum class ReorderExperiment(override val key: String, override val result: FWFResult, override val modifiedDate: Date = Date(0)) : FwfFlag {
    REORDER_FWF_AB("reorder-ab",  FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),

    ;
}
