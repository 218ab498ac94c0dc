/*
 * Converts a VoucherRequest into the nested initialization request structure, splitting its fields
 * between a plan block and a discount block.
 */
package com.velrerex.net.subscription

import subscription.model.VoucherRequest

/**
 * Copies the receiver's plan id, discount flag, coordinates and voucher code unchanged, with no
 * checks or conversion.
 */
fun VoucherRequest.toDto(): HsSubscriptionInitializationRequest {
    return HsSubscriptionInitializationRequest(
        data = HsInitializeRequestData(
            relationships = HsInitializeRequestRelationships(
                plan = HsInitializeRequestPlan(
                    data = HsInitializeRequestPlanData(
                        id = planId,
                        disableAutoDiscount = disableDiscount,
                        userLatitude = userLatitude,
                        userLongitude = userLongitude
                    )
                ),
                subscriptionDiscounts = HsInitializeRequestSubscriptionDiscounts(
                    data = HsInitializeRequestSubscriptionDiscountData(
                        coupon = voucherCode
                    )
                )
            )
        )
    )
}
