package com.velrerex.net.user

import kotlinx.serialization.Serializable
import user.profile.UserProfileFieldUpdate

/**
 * Neither field has a default, so decoding fails if id or value is missing.
 */
@Serializable
class HsIdValuePair(
    val id: String,
    val value: String
)

/**
 * An update must name its field, so a missing id throws IllegalArgumentException; a missing value
 * is sent as an empty answer.
 */
internal fun UserProfileFieldUpdate.toDto() = HsIdValuePair(
    id = requireNotNull(id) { "A profile field update needs the field id" },
    value = value.orEmpty()
)
