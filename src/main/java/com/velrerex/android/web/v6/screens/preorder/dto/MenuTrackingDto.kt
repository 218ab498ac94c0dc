package com.velrerex.android.web.v6.screens.preorder.dto

/**
 * needed to pass the tracking data for Flutter from Android Native
 */
class MenuTrackingDto(
    val eventOrigin: String?,
    val searchTerm: String?,
    val searchRequestId: String?,
    val currencyCode: String?,
    val shopClickOrigin: String?,
    val shopListType: String?,
    val cuisines: String?,
    val shopId: String?,
    val shopName: String?,
    val shopType: String?,
    val shopStatus: String?,
    val chainId: String?,
    val chainName: String?,
    val shopCategoryQuantity: Int?,
    val shopPosition: Int?,
    val shopDeliveryTime: Long?,
    val shopRatingQuantity: String?,
    val shopRatingQuality: String?,
    val shopMinimumOrderValue: Double?,
    val shopDeliveryFee: Double?,
    val branchStatus: String?,
    val channel: String?,
    val isPickup: Boolean,
    val isHpro: Boolean,
    val isDistrictPromotion: Boolean,
)
