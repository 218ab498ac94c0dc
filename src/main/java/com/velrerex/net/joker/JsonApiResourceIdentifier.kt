/*
 * Names a resource by its required type and id strings, carrying no attributes.
 */
package com.velrerex.net.joker

import kotlinx.serialization.Serializable

@Serializable
class JsonApiResourceIdentifier(
    val type: String,
    val id: String,
)
