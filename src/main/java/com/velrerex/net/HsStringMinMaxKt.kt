/*
 * Maps the string pair to an OrderDetails estimation, copying min and max unchanged.
 */
@file:JvmName("HsStringMinMaxKt")

package com.velrerex.net

import checkout.replacement.OrderDetails

fun HsStringMinMax.toDeliveryMinMaxEstimation(): OrderDetails.MinMaxEstimation =
    OrderDetails.MinMaxEstimation(
        min = min,
        max = max
    )
