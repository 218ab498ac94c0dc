/*
 * Holds the profile_fields array decoded from the field-list response as a list.
 */
package com.velrerex.net.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class HsUserProfileFieldList(
    @SerialName("profile_fields") val profileFields: List<HsUserProfileField>
)
