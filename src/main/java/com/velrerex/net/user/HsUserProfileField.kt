package com.velrerex.net.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so any missing key, including options, fails decoding.
 */
@Serializable
class HsUserProfileField(
    val id: String,
    val title: String,
    @SerialName("field_type") val fieldType: String,
    val options: List<Option>
) {

    @Serializable
    class Option(
        val id: String,
        val title: String,
        val weight: Int
    )
}
