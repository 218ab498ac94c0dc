/*
 * Wraps one url; its JSON key is the property name url.
 */
package com.velrerex.net

import kotlinx.serialization.Serializable

@Serializable
class HsImageUrl(
    val url: String
)
