/*
 * Declares the single HMS_AUTH flag, keyed hms-auth, with a false fallback and the default
 * Date(0).
 */
package featureflags

import app.flags.FwfFlag
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

enum class HmsAuthFlags (
    override val key: String,
    override val result: FWFResult,
    override val modifiedDate: Date = Date(0)
): FwfFlag {
    HMS_AUTH(
        "hms-auth",
        FWFResult(false, "Not configured", "FALLBACK")
    )
}
