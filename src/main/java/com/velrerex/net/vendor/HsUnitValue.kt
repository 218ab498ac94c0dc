package com.velrerex.net.vendor

import kotlinx.serialization.Serializable

/**
 * Both fields are required; decoding fails if either is missing.
 */
@Serializable
class HsUnitValue(
    val value: String,
    val unit: String
)
