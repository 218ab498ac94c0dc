package app.wiring

import app.flags.FwfFlag
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

/**
 * Remote flags for the display ads segment of the home tab. Unconfigured, the segment stays
 * hidden and the count is zero.
 */
enum class HomeDisplayAdsFlags(
    override val key: String,
    override val result: FWFResult,
    override val modifiedDate: Date = Date(0)
) : FwfFlag {
    /** A/B flag: the segment shows for every group other than Control. */
    PLACEMENT(
        "display-ads-home-placement",
        FWFResult("Control", "Not configured", "FALLBACK")
    ),
    /** How many ads the home slot may show. */
    COUNT(
        "display-ads-home-count",
        FWFResult(0, "Not configured", "FALLBACK")
    );
}
