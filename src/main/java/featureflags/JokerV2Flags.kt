/*
 * Declares the single JOKER_V2_ENABLED flag with a false fallback and the default Date(0) modified
 * date.
 */
package featureflags

import app.flags.FwfFlag
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

enum class JokerV2Flags(
    override val key: String,
    override val result: FWFResult,
    override val modifiedDate: Date = Date(0)
) : FwfFlag {
    JOKER_V2_ENABLED(
        "joker-v2-enabled",
        FWFResult(false, "Not configured", "FALLBACK")
    );
}
