/*
 * Serializable pair carrying one rating as two strings, a key and a value.
 */
package com.velrerex.net

import kotlinx.serialization.Serializable

@Serializable
class HsReview(
    val key: String,
    val value: String,
)
