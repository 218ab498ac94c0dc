/*
 * Holds one serialized error entry; status has no default, and every other field defaults to null.
 */
package com.velrerex.net.payment

import kotlinx.serialization.Serializable

@Serializable
class HsError(
    val title: String? = null,
    val detail: String? = null,
    val status: Int,
    val code: String? = null
)
