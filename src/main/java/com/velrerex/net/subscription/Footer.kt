/*
 * Holds footer text, a button label and icon strings; every field defaults to null, so decoding
 * accepts input with any key absent.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Footer(
    @SerialName("plan_title")
    val planTitle: String? = null,
    val title: String? = null,
    val description: String? = null,
    val detail: String? = null,
    @SerialName("action_button")
    val actionButton: String? = null,
    val icons: List<String>? = null
)
