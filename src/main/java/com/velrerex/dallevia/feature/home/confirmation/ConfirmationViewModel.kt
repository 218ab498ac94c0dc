/*
 * A home view model for the confirmation screen, seeded at construction with the pickup location,
 * its origin and the delivery type taken from navigation. Vendor probing is gated on a private
 * confirmed flag. The Factory builds instances from those three values alone.
 */
package com.velrerex.dallevia.feature.home.confirmation

import app.pickup.tracking.PickupTracker
import app.vendor.probing.DalleviaHomeViewModel
import app.vendor.probing.VendorProbingUseCase
import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationOrigin
import app.pickup.PickupDetailsState
import kotlinx.coroutines.CoroutineDispatcher
import preferences.FazaaPreferences

class ConfirmationViewModel(
    pickupLocation: PickupLocationInfo,
    pickupLocationOrigin: PickupLocationOrigin,
    dalleviaDeliveryType: DalleviaDeliveryType,
    dropOffLocation: PickupDetailsState,
    analyticsHelper: PickupTracker,
    dalleviaPrefs: FazaaPreferences,
    config: DalleviaHomeViewModel.Config,
    vendorProbingUseCase: VendorProbingUseCase,
    mainDispatcher: CoroutineDispatcher
) : DalleviaHomeViewModel(dropOffLocation, analyticsHelper, dalleviaPrefs, config, vendorProbingUseCase, mainDispatcher) {

    private var confirmed: Boolean = false

    init {
        // The delivery type is set before the location change is handled, so that handling already
        // sees the chosen type.
        setDeliveryType(dalleviaDeliveryType)
        onPickupLocationChanged(pickupLocation, pickupLocationOrigin)
    }

    /**
     * Returns confirmed, which starts false.
     */
    override val shouldProbeVendor: Boolean
        get() = confirmed

    /**
     * The remaining constructor dependencies must come from whatever implements this interface.
     */
    interface Factory {
        fun create(
            pickupLocation: PickupLocationInfo,
            pickupLocationOrigin: PickupLocationOrigin,
            dalleviaDeliveryType: DalleviaDeliveryType
        ): ConfirmationViewModel
    }
}
