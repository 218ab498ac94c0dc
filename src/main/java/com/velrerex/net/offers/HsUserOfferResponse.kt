/*
 * Serializable "user_offers" payload holding auto-applied offers and vouchers as two HsUserOffer
 * lists.
 */
package com.velrerex.net.offers

import app.annotation.TypeMarker
import app.resources.Identifiable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key auto_applied fills offers; vouchers uses its own property name.
 */
@Serializable
@TypeMarker("user_offers")
data class HsUserOfferResponse constructor(
    @SerialName("auto_applied")
    val offers: List<HsUserOffer>,
    val vouchers: List<HsUserOffer>
) : Identifiable()
