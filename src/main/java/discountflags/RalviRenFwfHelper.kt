package discountflags

import app.flags.AbTestGroup
import app.flags.FwfFlag
import app.flags.RemoteFlags
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

/**
 * The remote flags of the menu discount (RalviRen) swimlane; all off (Control) until configured.
 */
enum class RalviRenFlag(override val key: String, override val result: FWFResult, override val modifiedDate: Date = Date(0)) : FwfFlag {
    MOV_PROGRESS("menu-mov-progress-bar", FWFResult(false, "Not configured", "FALLBACK")),
    FREE_DELIVERY_BANNER("menu-free-delivery-banner", FWFResult(false, "Not configured", "FALLBACK")),
    DISCOUNT_SWIMLANE_AB("menu-discount-swimlane-ab", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    ;
}

/**
 * Reads the discount swimlane's flags from [remoteFlags]; any group other than Control runs the
 * new swimlane.
 */
class RalviRenFwfHelper(private val remoteFlags: RemoteFlags) : RalviRenFwfHelperType {

    override fun isMovProgressEnabled(): Boolean =
        remoteFlags.getFeatureFlags().isEnabled(RalviRenFlag.MOV_PROGRESS)

    override fun isFreeDeliveryBannerEnabled(): Boolean =
        remoteFlags.getFeatureFlags().isEnabled(RalviRenFlag.FREE_DELIVERY_BANNER)

    override fun getDiscountVariant(): DiscountVariant {
        val group = remoteFlags.getFeatureFlags().getVariantFlag(RalviRenFlag.DISCOUNT_SWIMLANE_AB).variation
        return if (group == AbTestGroup.CONTROL) DiscountVariant.OLD else DiscountVariant.NEW
    }
}
