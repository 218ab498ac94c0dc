/*
 * Holds vendor details for the checkout screen as an immutable value.
 */
package com.velrerex.android.web.v6.screens.checkout.dto

import com.velrerex.vendor.TimeEstimation
import com.velrerex.vendor.Vendor2

/**
 * Only id is required; other fields default to null, isHsPro to false and shopPosition to 0, so
 * callers may pass just what they know.
 */
data class FlutterVendorDto(
    val id: Int,
    val vertical: String? = null,
    val eventOrigin: String? = null,
    val shopClickOrigin: String? = null,
    val premiumType: String? = null,
    val swimLaneType: String? = null,
    val vendorPromotion: Vendor2.Promotion? = null,
    val vendorLabelType: String? = null,
    val searchRequestId: String? = null,
    val cuisines: String? = null,
    val channel: String? = null,
    val isHsPro: Boolean = false,
    val shopPosition: Int? = 0,
    val ncrRequestToken: String? = null,
    val shopListType: String? = null,
    val timeEstimation: TimeEstimation? = null
)
