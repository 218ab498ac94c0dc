/*
 * Converts an order summary into a subscription banner request by copying its fee, total, vendor
 * and store type into banner attributes.
 */
package com.velrerex.net.subscription

import subscription.model.OrderSummary

fun OrderSummary.toDto(): HsSubscriptionBannerRequest {
    val attributes = HsBannerAttributes(
        deliveryFee = deliveryFee,
        orderTotal = orderTotal,
        vendorId = vendorId,
        storeType = storeType,
    )

    // The data block always pairs the fixed string "plan_banner" with these attributes.
    return HsSubscriptionBannerRequest(
        data = HsBannerData(
            "plan_banner",
            attributes,
        ),
    )
}
