/*
 * Implements the bridge codec with one Gson instance that has a custom deserializer registered for
 * BridgeMessage. Incoming strings are parsed through that deserializer, while AckMessage is
 * written by Gson's default reflection. The instance is built on the first serialize or
 * deserialize call and then shared by both directions.
 */
package app.bridge2

import errors.ErrorReporter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.velrerex.helpcenter.bridge.AckMessage
import com.velrerex.helpcenter.bridge.BridgeMessage
import com.velrerex.helpcenter.bridge.BridgeMessageDeserializer

class GsonBridgeMessageCodec(private val errorReporter: ErrorReporter) : BridgeMessageCodec {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one Gson.
     */
    private val gsonLazy = lazy {
        buildGson()
    }

    private fun buildGson(): Gson {
        val builder = GsonBuilder()
        builder.registerTypeAdapter(BridgeMessage::class.java, BridgeMessageDeserializer(errorReporter))
        return builder.create()
    }

    private fun getGson(): Gson {
        return gsonLazy.value
    }

    override fun deserialize(serializedMessage: String): BridgeMessage? {
        return getGson().fromJson(serializedMessage, BridgeMessage::class.java)
    }

    override fun serialize(message: AckMessage): String {
        return getGson().toJson(message)
    }
}
