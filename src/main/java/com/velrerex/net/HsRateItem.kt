package com.velrerex.net

import com.velrerex.net.orders.HsOrder
import com.velrerex.net.orders.toDomain
import kotlinx.serialization.Serializable

/**
 * Both order and driver are required keys, so decoding fails if either is missing.
 */
@Serializable
public class HsRateItem(
    public val order: HsOrder,
    public val driver: HsDriver,
)

public fun HsRateItem.toDomain(): RateItem {
    return RateItem(
        order = order.toDomain(),
        driver = driver.toDomain(),
    )
}
