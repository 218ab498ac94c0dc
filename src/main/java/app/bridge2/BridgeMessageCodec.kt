/*
 * Contract for writing acknowledgements as strings and reading strings back into bridge messages.
 */
package app.bridge2

import com.velrerex.helpcenter.bridge.AckMessage
import com.velrerex.helpcenter.bridge.BridgeMessage

interface BridgeMessageCodec {
    fun serialize(message: AckMessage): String
    fun deserialize(serializedMessage: String): BridgeMessage?
}
