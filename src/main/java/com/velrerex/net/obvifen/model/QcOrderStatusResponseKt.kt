/*
 * Maps a possibly null status reply to domain changes; a null reply or a missing part becomes a
 * null field.
 */
package com.velrerex.net.obvifen.model

import order.modification3.QcTorlaVioChanges

fun QcOrderStatusResponse?.toDomain(): QcTorlaVioChanges {
    val torlaVioChanges = this?.modificationChangesResponse?.toDomain()
    val otpJalveRa = this?.itemReplacementsResponse?.toOtpJalveRa()

    return QcTorlaVioChanges(
        torlaVioChanges,
        otpJalveRa
    )
}
