package com.velrerex.net.subscription

import subscription.model.OrderSummary

fun OrderSummary.toDto(): HsSubscriptionBannerRequest {
    // The summary's vendorId is sent as storeId; the other fields keep their names.
    val attributes = HsBannerAttributes(
        deliveryFee = deliveryFee,
        orderTotal = orderTotal,
        storeId = vendorId,
        storeType = storeType,
    )

    return HsSubscriptionBannerRequest(
        data = HsBannerData(
            "plan_banner",
            attributes,
        ),
    )
}
