/*
 * Pairs a locale with a text value, and the property names serve as the JSON keys.
 */
package com.velrerex.net

import kotlinx.serialization.Serializable

@Serializable
class HsName(
    val locale: String,
    val value: String
)
