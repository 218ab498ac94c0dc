/*
 * Serializable pagination request with required limit and page values.
 */
package com.velrerex.net.vendor

import kotlinx.serialization.Serializable

@Serializable
class HsPaginationRequestMetadata(
    val limit: Int,
    val page: Int
)
