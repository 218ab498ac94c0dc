@file:JvmName("QcAddressKt")

package com.velrerex.qc_talnebex.repository.model

import app.model.Place2

/**
 * Throws when latitude or longitude is null; the ids and countryCode keep their defaults. The
 * place's display name titles the address.
 */
fun Place2.toQcAddress(): QcAddress {
    return QcAddress(
        addressTitle = this.displayName.orEmpty(),
        latitude = this.latitude!!,
        longitude = this.longitude!!,
        addressDescription = this.description.orEmpty(),
        addressTitleType = this.displayName.orEmpty()
    )
}
