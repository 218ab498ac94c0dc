/*
 * Network model of a user, decoded from JSON whose snake_case keys map to properties through
 * SerialName.
 */
package com.velrerex.net.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; every other property defaults to null when its key is absent.
 */
@Serializable
class HsUser(
    val id: String,
    val name: String? = null,
    val email: String? = null,
    val gender: String? = null,
    @SerialName("date_of_birth") val dateOfBirth: String? = null,
    val mobile: String? = null,
    @SerialName("zendesk_token") val zendeskToken: String? = null,
    @SerialName("orders_count") val ordersCount: Int? = null,
    @SerialName("need_survey") val needSurvey: Boolean? = null
)
