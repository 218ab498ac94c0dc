/*
 * Two referral switches, both with a false fallback; only NEW_REFER_A_FRIEND sets modifiedDate
 * through DateUtils.createDate, so the other keeps Date(0).
 */
package featureflags

import app.flags.FwfFlag
import app.helpers.DateUtils
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

enum class ReferralExperiment(override val key:String, override val result:FWFResult, override val modifiedDate: Date = Date(0)) : FwfFlag {
    NEW_REFER_A_FRIEND("newreferafriend", FWFResult(false, "Not configured", "FALLBACK"), modifiedDate = DateUtils.createDate(3,4,2024)),
    RAMADAN_FANANEES_REFERRAL("ramadan-fananees-referral", FWFResult(false, "Not configured", "FALLBACK")),
    ;
}
