/*
 * Serializable key/value text row with an optional bold flag; any field missing from the payload
 * decodes as null.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Serializable

@Serializable
data class HsNewTermsSwimlane(
    val key: String? = null,
    val value: String? = null,
    val bold: Boolean? = null
)
