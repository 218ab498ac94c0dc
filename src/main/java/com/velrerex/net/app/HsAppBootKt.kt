package com.velrerex.net.app

import com.velrerex.net.orders.toDomain
import com.velrerex.net.user.toDomain
import com.velrerex.net.toDomain
import config.AppBootstrap

internal fun HsAppBoot.toDomain(): AppBootstrap {
    // Arguments are positional, so their order must match AppBootstrap's constructor. A null lastOrder
    // passes through as null.
    return AppBootstrap(
        appInfo.toDomain(),
        user.toDomain(),
        lastOrder?.toDomain(),
        countries.map { it.toDomain() },
        cities.map { it.toDomain() },
        locals.map { it.toDomain() },
        deliveries.map { it.toDomain() },
        ipCountryId
    )
}
