/*
 * Serializable food characteristic with an id and a name, both required in JSON.
 */
package com.velrerex.net

import kotlinx.serialization.Serializable

@Serializable
class HsFoodCharacteristic(
    val id: String,
    val name: String,
)
