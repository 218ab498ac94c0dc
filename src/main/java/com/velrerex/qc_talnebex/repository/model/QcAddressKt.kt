@file:JvmName("QcAddressKt")

package com.velrerex.qc_talnebex.repository.model

import app.model.Place2
import app.model.placeDescription
import app.model.placeTitle

/**
 * Throws when latitude or longitude is null; the ids and countryCode keep their defaults.
 */
fun Place2.toQcAddress(): QcAddress {
    return QcAddress(
        addressTitle = this.placeTitle(),
        latitude = this.latitude!!,
        longitude = this.longitude!!,
        addressDescription = this.placeDescription(),
        addressTitleType = this.placeTitle()
    )
}
