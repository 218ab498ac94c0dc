/*
 * Converts a Delivery into a MenuVendorDto, picking the localized restaurant name by the isArabic
 * flag and filling missing values with defaults or nulls. The JvmName annotation sets the class
 * name that Java callers use for these top-level functions.
 */
@file:JvmName("MenuVendorDtoKt")

package com.velrerex.android.web.v6.screens.preorder.dto

import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.io.model.getBranchId
import com.velrerex.android.web.v6.io.model.getLocalizedRestaurantName
import com.velrerex.android.web.v6.io.model.getRestaurantId
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.UnitValue

/**
 * Missing ids become 0 and missing images become empty strings. Distance is always wrapped, with
 * an empty unit when none is given.
 */
fun Delivery.toMenuVendorDto(isArabic: Boolean) =
    MenuVendorDto(
        id = getBranchId() ?: 0, chainId = getRestaurantId() ?: 0,
        name = getLocalizedRestaurantName(isArabic), logoUrl = branch?.restaurant?.logo ?: "", coverUrl = branch?.restaurant?.coverPhoto ?: "",
        isHPlus = isHsPlus(), isTopPick = topTag != null,
        minOrder = branchMinimumOrder,
        estimate = deliveryEstimationTimeFormatted,
        fee = deliveryFee,
        distance = UnitValue(distance, distanceUnit ?: ""),
        location = branch?.let {
            // A location needs both coordinates, so a branch with only a latitude gives a null
            // location.
            if (it.latitude != null && it.longitude != null) {
                GeographicLocation(it.latitude!!, it.longitude!!)
            } else null
        },
        landmark = landmark,
        cuisines = branch?.restaurant?.kitchenList?.map { it.name },
        rating = branch?.restaurant?.let { restaurant ->
            if (restaurant.rateAverage != null && restaurant.rateCount != null)
                // For example, rateAverage 4.2 with rateCount null gives a null rating, not a
                // partial one.
                MenuVendorDto.Rating(restaurant.rateAverage!!, restaurant.rateCount!!)
            else null
        }
    )

private fun Double.toStringWithTrimming(): String {
    // Whole numbers print without a fraction: 3.0 becomes "3", while 3.5 stays "3.5".
    return if (this % 1.0 == 0.0) this.toInt().toString()
    else this.toString()
}
