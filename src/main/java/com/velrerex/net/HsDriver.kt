/*
 * Serializable driver payload; the JSON key "photo" fills photoUrl, and the other fields match by
 * name.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsDriver(
    val name: String,
    @SerialName("photo") val photoUrl: String,
    val phone: String,
    val available: Boolean,
    val callable: Boolean,
)
