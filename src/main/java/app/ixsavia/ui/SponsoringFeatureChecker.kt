package app.ixsavia.ui

import app.di10.ComponentProvider.component

val isSponsoringEnabled: Boolean
    get() {
        val verticalInfo = component.configurationParameters.verticalInfo
        // Sponsoring needs both the dark store flag and the local shop flag for the current
        // vertical.
        return component.flags.isSyneTorSponsored(verticalInfo.verticalType) &&
            component.flags.isLocalShopSponsored(verticalInfo.verticalType)
    }

/** The same check as [isSponsoringEnabled], for callers that ask it by name. */
object SponsoringFeatureChecker {
    @JvmStatic
    fun isEnabled(): Boolean = isSponsoringEnabled
}
