/*
 * Carries a vendor id, an order flow and an optional order type.
 */
package com.velrerex.android.web.v6.flutter.dto

data class FlutterGoToCheckoutRequestDto(
    val vendorId: Int,
    val orderFlow: Int,
    val orderType: String?
)
