/*
 * Models incoming bridge messages as a sealed hierarchy, with one subclass per type that has a
 * class. Each subclass fixes its BridgeMessageType and keeps the id it arrived with. Subclasses
 * that carry data hold a Payload that BridgeMessageDeserializer fills. toAck builds the
 * acknowledgement that repeats the message's id and type, and toString prints only the class name
 * and id, so payloads stay out of the string.
 */
package com.velrerex.helpcenter.bridge

import com.velrerex.helpcenter.bridge.BridgeMessageType.HC_ASKS_FOR_SHUTDOWN
import com.velrerex.helpcenter.bridge.BridgeMessageType.HC_WILL_HANDLE_BACK_NAVIGATION
import com.velrerex.helpcenter.bridge.BridgeMessageType.HC_WONT_HANDLE_BACK_NAVIGATION
import com.velrerex.helpcenter.bridge.BridgeMessageType.HELPCENTER_DEEPLINK_CLICKED
import com.velrerex.helpcenter.bridge.BridgeMessageType.INIT_FAILED
import com.velrerex.helpcenter.bridge.BridgeMessageType.INIT_IS_DONE
import com.velrerex.helpcenter.bridge.BridgeMessageType.INIT_STARTED
import com.velrerex.helpcenter.bridge.BridgeMessageType.INIT_WILL_START
import com.google.gson.annotations.SerializedName as JsonKey

sealed class BridgeMessage private constructor(
    @JsonKey("id") val messageId: String,
    @JsonKey("type") val messageType: BridgeMessageType
) {

    fun toAck(): AckMessage.ReceivedMessageAck {
        return AckMessage.ReceivedMessageAck(this)
    }

    override fun toString(): String {
        // For example, an InitIsDoneMessage with id 7 prints as InitIsDoneMessage-7.
        return javaClass.simpleName + "-" + messageId
    }

    class InitWillStartMessage(id: String) : BridgeMessage(id, INIT_WILL_START)

    /**
     * @param initStartedPayload HelpCenter sends a list of support message types that it's capable of
     * handling.
     */
    class InitStartedMessage(
        id: String,
        @JsonKey("payload") private val initStartedPayload: Payload
    ) : BridgeMessage(id, INIT_STARTED) {
        /**
         * Holds raw wire-name strings rather than BridgeMessageType values, so names this side
         * does not know are kept unchanged.
         */
        data class Payload(
            @JsonKey("supportedMessageTypes") var supportedMessageTypes: List<String>
        )
    }

    class InitFailedMessage(id: String) : BridgeMessage(id, INIT_FAILED)

    class InitIsDoneMessage(id: String) : BridgeMessage(id, INIT_IS_DONE)

    class ShutdownMessage(id: String) : BridgeMessage(id, HC_ASKS_FOR_SHUTDOWN)

    class HandleBackNavigationMessage(id: String) : BridgeMessage(id, HC_WILL_HANDLE_BACK_NAVIGATION)

    class WontHandleBackNavigationMessage(id: String) : BridgeMessage(id, HC_WONT_HANDLE_BACK_NAVIGATION)

    class DeepLinkClickedMessage(
        id: String,
        @JsonKey("payload") val deepLinkPayload: Payload
    ) : BridgeMessage(id, HELPCENTER_DEEPLINK_CLICKED) {

        data class Payload(
            @JsonKey("link")
            var link: String
        )
    }
}
