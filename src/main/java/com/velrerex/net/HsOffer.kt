/*
 * Describes an offer decoded from JSON, where id, title and description have no defaults and so
 * must all be present.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsOffer(
    @SerialName("id") val id: String,
    @SerialName("title") val title: String,
    @SerialName("description") val description: String
)
