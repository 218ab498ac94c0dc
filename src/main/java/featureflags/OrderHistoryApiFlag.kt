/*
 * Holds a single A/B flag for the order history API, keyed order_history_ab and preset to the
 * control group.
 */
package featureflags

import app.flags.AbTestGroup
import app.flags.FwfFlag
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

enum class OrderHistoryApiFlag(override val key: String, override val result: FWFResult, override val modifiedDate: Date= Date(0L)) : FwfFlag {
    ORDER_HISTORY_API_AB("order_history_ab", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK"));

}
