/*
 * Serializable model holding four required string fields, each bound to a JSON key of the same
 * name.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Store(
    @SerialName("logo")
    val logo: String,
    @SerialName("title")
    val title: String,
    @SerialName("detail")
    val detail: String,
    @SerialName("color")
    val color: String
)
