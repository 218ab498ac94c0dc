package usecase

import app.flags.FwfFlag
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

/**
 * Remote flags for the display ads on the order tracking (OTP) screen. Unconfigured, the ads stay
 * hidden and the count is zero.
 */
enum class DisplayAdsOtpFlags(
    override val key: String,
    override val result: FWFResult,
    override val modifiedDate: Date = Date(0)
) : FwfFlag {
    /** "hidden", "below_map" or "below_rider". */
    PLACEMENT(
        "display-ads-otp-placement",
        FWFResult("hidden", "Not configured", "FALLBACK")
    ),
    /** How many ads the OTP slot may show. */
    COUNT(
        "display-ads-otp-count",
        FWFResult(0, "Not configured", "FALLBACK")
    );
}
