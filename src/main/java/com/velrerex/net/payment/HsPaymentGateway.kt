/*
 * Maps gateway JSON, a type string plus a nested credential holding a public key, into objects.
 */
package com.velrerex.net.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsPaymentGateway(
    @SerialName("type")
    val type: String,
    @SerialName("credential")
    val credential: Credential
) {
    /**
     * Credential declares only the public_key field.
     */
    @Serializable
    class Credential(
        @SerialName("public_key") val publicKey: String
    )
}
