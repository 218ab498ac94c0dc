/*
 * Holds a min and max pair as strings for kotlinx.serialization.
 */
package com.velrerex.net

import kotlinx.serialization.Serializable

@Serializable
class HsStringMinMax(
    val min: String,
    val max: String,
)
