/*
 * Optional meta of an offer response, and both fields default to null when absent.
 */
package com.velrerex.net.joker

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
internal data class HsJokerOfferMeta(
    @SerialName("entry_point_labels")
    val entryPointLabels: HsEntryPointLabels? = null,
    @SerialName("offer_label")
    val offerLabel: OfferLabel? = null
)
