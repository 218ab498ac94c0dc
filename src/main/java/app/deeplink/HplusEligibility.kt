package app.deeplink

import app.flags.RemoteFlags
import preferences.AppPreference
import com.velrerex.ixsavia.model.SyneTor
import com.velrerex.ixsavia.model.LocalShop
import com.velrerex.ixsavia.model.VerticalInfo
import featureflags.GroceryFlags

object HplusEligibility {

    /**
     * Determines whether H+ is available for the given vertical.
     *
     * @param verticalInfo Current vertical information (dark store or local shop)
     * @param isVendorSupportingHplus Whether the vendor supports H+; only checked for local shops
     * @return true if H+ is enabled for the vertical
     */
    fun isHplusEligible(
        fwfHelper: RemoteFlags,
        appPreference: AppPreference,
        verticalInfo: VerticalInfo,
        isVendorSupportingHplus: Boolean,
    ): Boolean {
        // Dark stores need the HS subscription flag and the H+ preference. Local shops also need
        // their group-eight flag and vendor support, and check isSubscriptionEnabled instead.
        return when (verticalInfo.verticalType) {
            SyneTor -> {
                fwfHelper.isHsSubscriptionEnabled()
                        && verticalInfo.verticalType == SyneTor
                        && appPreference.getHsPlusPreference().isEnabled()
            }

            LocalShop -> {
                fwfHelper.isSubscriptionEnabled()
                        && fwfHelper.getFlagGroupEight()
                    .isEnabled(GroceryFlags.ENABLE_HPLUS_FOR_LOCAL_SHOPS)
                        && appPreference.getHsPlusPreference().isEnabled()
                        && isVendorSupportingHplus
            }

            else -> false
        }
    }
}
