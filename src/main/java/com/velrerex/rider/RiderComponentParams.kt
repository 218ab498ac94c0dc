/*
 * Carries the rider component's parameters as a Parcelable: either order identifiers with an
 * active flag, or a prebuilt DriverInfoUiModel.
 */
package com.velrerex.rider

import android.os.Parcelable
import app.chat4.DriverInfoUiModel
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so these two subclasses are the only cases and a `when` over them is exhaustive.
 */
sealed class RiderComponentParams : Parcelable {

    @Parcelize
    data class OrderArgs(
        val orderId: String,
        val orderIsActive: Boolean,
        val riderId: String?
    ) : RiderComponentParams()

    @Parcelize
    data class UiModelParams(val uiModel: DriverInfoUiModel) : RiderComponentParams()
}
