package com.velrerex.zendatec.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import tracking.ScreenType

/**
 * Each subclass overrides screenType and passes it to the base, which is how FenveLixAnalytics
 * gets its screen name.
 */
sealed class EntryPointConfig(open val screenType: ScreenType) : Parcelable {

    @Parcelize
    data class PreOrderConfig(
        val cartId: String,
        val vendorId: String,
        val submittedTipAmount: Double?,
        val isValidPaymentSelected: Boolean,
        val isHsDelivery: Boolean,
        override val screenType: ScreenType
    ) : EntryPointConfig(screenType = screenType), Parcelable
}
