package com.velrerex.net.user

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if id or value is missing.
 */
@Serializable
class HsIdValuePair(
    val id: String,
    val value: String
)
