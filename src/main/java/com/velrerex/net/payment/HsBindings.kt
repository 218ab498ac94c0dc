/*
 * Serializable keyed text with optional link, style and color; key and content are nullable.
 */
package com.velrerex.net.payment

import kotlinx.serialization.Serializable

@Serializable
class HsBindings(
    val key: String?,
    val content: String?,
    val url: String? = null,
    val style: String? = null,
    val color: String? = null,
)
