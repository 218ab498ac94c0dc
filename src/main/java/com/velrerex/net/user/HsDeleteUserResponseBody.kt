package com.velrerex.net.user

import kotlinx.serialization.Serializable

/**
 * Delete User success response model.
 */

@Serializable
data class HsDeleteUserResponseBody(
    val message: String,
)
