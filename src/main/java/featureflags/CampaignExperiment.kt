/*
 * Two campaign experiment flags, each with its own key and the CONTROL group value as fallback;
 * neither sets modifiedDate, so both keep Date(0).
 */
package featureflags

import app.flags.AbTestGroup
import app.flags.FwfFlag
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

enum class CampaignExperiment(override val key:String, override val result:FWFResult, override val modifiedDate: Date = Date(0)) : FwfFlag {
    CAMPAIGN_REVAMP_V3_AB("campaign-revamp-v3-ab",  FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    SORT_AND_FILTER_IN_CAMPAIGN_AB("sort-and-filter-in-campaign-ab",  FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK"))
    ;
}
