/*
 * Serializable user profile where only the id is required; every other field defaults to null when
 * absent.
 */
package user.profile

import java.io.Serializable

class UserProfile(
    val id: String,
    val name: String? = null,
    val email: String? = null,
    val gender: String? = null,
    val dateOfBirth: String? = null,
    val phoneNumber: String? = null,
    val zendeskToken: String? = null,
    val ordersCount: Int? = null,
    val needSurvey: Boolean? = null
) : Serializable
