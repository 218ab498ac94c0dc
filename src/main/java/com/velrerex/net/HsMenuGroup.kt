/*
 * Describes one menu group as it is decoded from JSON by kotlinx.serialization.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName maps a snake_case key, such as name_en, onto a camelCase property.
 */
@Serializable
class HsMenuGroup(
    @SerialName("id") val id: String,
    @SerialName("name") val name: String,
    @SerialName("name_en") val nameEn: String,
    @SerialName("branch_id") val branchId: String,
    @SerialName("weight") val weight: Int
)
