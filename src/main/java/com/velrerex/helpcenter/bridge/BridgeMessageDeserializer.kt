/*
 * Turns a JSON bridge message into a BridgeMessage. It reads the type and id strings, maps the
 * type with BridgeMessageType.fromWireName, and builds the matching subclass, parsing any payload
 * with a separate Gson instance. Instead of throwing, it returns null in three cases: types that
 * have no message class, unknown types (reported unless they end in _ACK), and any exception while
 * parsing, which is reported as a generic failure. Callers therefore receive a nullable result.
 */
package com.velrerex.helpcenter.bridge

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.velrerex.helpcenter.bridge.BridgeMessage.DeepLinkClickedMessage
import com.velrerex.helpcenter.bridge.BridgeMessage.HandleBackNavigationMessage
import com.velrerex.helpcenter.bridge.BridgeMessage.InitFailedMessage
import com.velrerex.helpcenter.bridge.BridgeMessage.InitIsDoneMessage
import com.velrerex.helpcenter.bridge.BridgeMessage.InitStartedMessage
import com.velrerex.helpcenter.bridge.BridgeMessage.InitWillStartMessage
import com.velrerex.helpcenter.bridge.BridgeMessage.ShutdownMessage
import com.velrerex.helpcenter.bridge.BridgeMessage.WontHandleBackNavigationMessage
import errors.ErrorReporter
import java.lang.reflect.Type

class BridgeMessageDeserializer(private val errorReporter: ErrorReporter) : JsonDeserializer<BridgeMessage> {

    /**
     * A separate Gson instance used only for payload objects, which are plain data classes that
     * need no custom adapter.
     */
    private val gson = Gson()

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BridgeMessage? {
        return try {
            // The !! turns a null element into an exception, and asJsonObject throws on a
            // non-object; the catch below reports both.
            val jsonObject = json!!.asJsonObject
            // If the type key is missing, get returns null and asString throws, which also ends in
            // the catch.
            val messageTypeString = jsonObject.get("type").asString
            // Null when the string matches no wire name; that null reaches the else branch of the
            // when below.
            val messageType = BridgeMessageType.fromWireName(messageTypeString)
            val id = jsonObject.get("id").asString

            when (messageType) {
                BridgeMessageType.INIT_WILL_START -> {
                    InitWillStartMessage(id)
                }
                BridgeMessageType.INIT_FAILED -> {
                    InitFailedMessage(id)
                }
                BridgeMessageType.INIT_STARTED -> {
                    InitStartedMessage(
                        id,
                        parseInitStartedPayload(jsonObject)
                    )
                }
                BridgeMessageType.INIT_IS_DONE -> {
                    InitIsDoneMessage(id)
                }
                BridgeMessageType.HC_ASKS_FOR_SHUTDOWN -> {
                    ShutdownMessage(id)
                }
                BridgeMessageType.HC_WILL_HANDLE_BACK_NAVIGATION -> {
                    HandleBackNavigationMessage(id)
                }
                BridgeMessageType.HC_WONT_HANDLE_BACK_NAVIGATION -> {
                    WontHandleBackNavigationMessage(id)
                }
                BridgeMessageType.HELPCENTER_DEEPLINK_CLICKED -> {
                    DeepLinkClickedMessage(
                        id,
                        parseDeepLinkPayload(jsonObject)
                    )
                }

                // These recognized types return null quietly, without the error report that
                // unknown types get.
                BridgeMessageType.CHAT_STARTED, BridgeMessageType.CHAT_ENDED, BridgeMessageType.CREATE_NEW_ADDRESS -> {
                    null // no message is built for these types
                }

                else -> {
                    // ACKs are filtered out without a report.
                    if (!messageTypeString.endsWith("_ACK")) {
                        // Reported for strings that match no wire name and for known values that
                        // have no branch here, such as HOST_IS_READY. An input like
                        // HELPCENTER_INIT_STARTED_ACK matches nothing but skips this report
                        // because of its suffix.
                        errorReporter.report(IllegalStateException("Unknown BridgeMessageType $messageTypeString"))
                    }
                    null
                }
            }
        } catch (t: Throwable) {
            // Any exception above, such as a missing key, a non-object element or a malformed
            // payload, becomes this generic report and a null result.
            errorReporter.report(IllegalStateException("Failed to deserialize Bridge message."))
            null
        }
    }

    private fun parseInitStartedPayload(jsonObject: JsonObject): InitStartedMessage.Payload {
        // If the payload key is missing, this is null and Gson returns null. That null fails the
        // non-null return type and is caught by deserialize.
        val payload = jsonObject.get("payload")
        return gson.fromJson(payload, InitStartedMessage.Payload::class.java)
    }

    private fun parseDeepLinkPayload(jsonObject: JsonObject): DeepLinkClickedMessage.Payload {
        val payload = jsonObject.get("payload")
        return gson.fromJson(payload, DeepLinkClickedMessage.Payload::class.java)
    }

    private companion object
}
