/*
 * Declares two impression-tracking flags as FwfFlag enum constants, both with a false fallback and
 * the default Date(0).
 */
package featureflags

import app.flags.FwfFlag
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

enum class ImpressionTrackingFlags(
    override val key: String,
    override val result: FWFResult,
    override val modifiedDate: Date = Date(0)
) : FwfFlag {
    IMPRESSION_TRACKING(
        "enable-impression-tracking",
        FWFResult(false, "Not configured", "FALLBACK")
    ),
    NEW_TEMP_IMPRESSION_TRACKING(
        "new-impression-tracking-temp",
        FWFResult(false, "Not configured", "FALLBACK")
    );
}
