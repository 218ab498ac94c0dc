/*
 * Decodes a profile field definition and its options from JSON and converts both to the domain
 * UserProfileField.
 */
package com.velrerex.net.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import user.profile.UserProfileField

/**
 * No property has a default, so JSON lacking any key, options included, fails to decode; an empty
 * options array is accepted.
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

/**
 * Field and options keep their ids, titles and order.
 */
internal fun HsUserProfileField.toDomain() = UserProfileField(
    id = id,
    title = title,
    fieldType = fieldType,
    options = options.map { UserProfileField.UserProfileFieldOption(it.id, it.title, it.weight) }
)
