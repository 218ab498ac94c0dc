/*
 * Holds one decoded city record, where the name_en key fills englishName.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable class HsCity(val id: String,
                     val name: String,
                     @SerialName("name_en") val englishName: String)
