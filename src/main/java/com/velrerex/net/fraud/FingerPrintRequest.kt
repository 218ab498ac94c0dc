/*
 * Serializable request body that nests an id and a type inside a data object.
 */
package com.velrerex.net.fraud

import kotlinx.serialization.Serializable

@Serializable
data class FingerPrintRequest(val data: Data) {
    @Serializable
    data class Data(val id: String, val type: String)
}
