/*
 * Holds swimlanes decoded from the JSON "items" key, empty when that key is absent.
 */
package com.velrerex.net.swimlanes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DhSwimlaneItems(
    @SerialName("items")
    val swimlanes: List<DhSwimlane> = emptyList()
)
