package com.velrerex.net.user

import kotlinx.serialization.Serializable

/**
 * Delete User request model.
 */

@Serializable
class HsDeleteUserRequestBody(
    val reason: Int,
)
