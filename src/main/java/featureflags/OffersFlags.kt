/*
 * Declares offers flags: ENABLE_FLUTTER falls back to false and OFFERS_REVAMP_AB to
 * AbTestGroup.CONTROL.value, and both keep Date(0).
 */
package featureflags

import app.flags.AbTestGroup
import app.flags.FwfFlag
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

enum class OffersFlags(
    override val key: String,
    override val result: FWFResult,
    override val modifiedDate: Date = Date(0)
) : FwfFlag {
    ENABLE_FLUTTER(
        "enable_flutter_offers",
        FWFResult(false, "Not configured", "FALLBACK")
    ),
    OFFERS_REVAMP_AB(
        "offers_revamp_ab",
        FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")
    );
}
