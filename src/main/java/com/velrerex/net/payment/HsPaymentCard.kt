/*
 * Holds the display data for one payment card, serialized with kotlinx serialization and tagged
 * with type "card".
 */
package com.velrerex.net.payment

import app.annotation.TypeMarker
import kotlinx.serialization.Serializable
import app.resources.Identifiable

/**
 * Five of the fields are nullable, so their values may be null.
 */
@Serializable
@TypeMarker(type = "card")
data class HsPaymentCard(
    val title: String,
    val last4: String?,
    val icon_url: String,
    val cvv_length: Int?,
    val enabled: Boolean?,
    val message: String?,
    val expired: Boolean?
) : Identifiable()
