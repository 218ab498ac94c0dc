package app.ixsavia.ui

import app.di.component

val isSponsoringEnabled: Boolean
    get() {
        val verticalInfo = component.syneTorContext.verticalInfo
        // Sponsoring needs both the dark store flag and the local shop flag for the current
        // vertical.
        return component.features.isSyneTorSponsored(verticalInfo.verticalType) &&
            component.features.isLocalShopSponsored(verticalInfo.verticalType)
    }
