/*
 * Serializable pair of gateway type and public key, compared by identity.
 */
package app.payment4

import java.io.Serializable

class GatewayConfig(

    val type: String,

    val publicKey: String

) : Serializable
