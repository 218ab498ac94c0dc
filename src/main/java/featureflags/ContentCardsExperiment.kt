/*
 * Content card flags: one boolean switch falling back to false, and one A/B flag falling back to
 * the CONTROL group value.
 */
package featureflags

import app.flags.AbTestGroup
import app.flags.FwfFlag
import app.helpers.DateUtils
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

enum class ContentCardsExperiment(override val key: String, override val result: FWFResult, override val modifiedDate: Date = Date(0)) : FwfFlag {
    /**
     * The only entry here that sets modifiedDate, built by DateUtils.createDate; the other keeps
     * Date(0).
     */
    CONTENT_CARDS_OTP("content_cards_otp", FWFResult(false, "Not configured", "FALLBACK"), modifiedDate = DateUtils.createDate(3,4,2024)),
    CHECKOUT_BRAZE_CAMPAIGN("checkout-braze-banner", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    ;
}
