/*
 * Maps the decoded response into the domain HomeOrderRecent tree with one extension per nesting
 * level: the response mapper calls the order mapper, which calls the vendor mapper. Every field is
 * passed through unchanged.
 */
@file:JvmName("HsHomeOrderRecentKt")

package com.velrerex.net

fun HsHomeOrderRecent.toDomain(): HomeOrderRecent {
    // map keeps the response's order of orders, and an empty list gives an empty domain list.
    return HomeOrderRecent(
        homeOrders.map { it.toDomain() }
    )
}

fun HsHomeOrderRecent.HsHomeOrder.toDomain(): HomeOrderRecent.HomeOrder {
    return HomeOrderRecent.HomeOrder(
        id = id,
        status = status,
        themeType = themeType,
        homeVendor = homeVendor.toDomain(),
        state = state,
        stateDescription = stateDescription,
        currentStepIndex = currentStepIndex,
        totalSteps = totalSteps,
        createdAt = createdAt,
    )
}

fun HsHomeOrderRecent.HsHomeOrder.HsHomeVendor.toDomain(): HomeOrderRecent.HomeOrder.HomeVendor {
    return HomeOrderRecent.HomeOrder.HomeVendor(
        chainLogo = chainLogo,
        chainName = chainName
    )
}
