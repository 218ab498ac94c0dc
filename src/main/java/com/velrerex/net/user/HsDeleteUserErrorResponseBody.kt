package com.velrerex.net.user

import kotlinx.serialization.Serializable

/**
 * Delete User error response model.
 */

@Serializable
data class HsDeleteUserErrorResponseBody(
    val message: String,
)
