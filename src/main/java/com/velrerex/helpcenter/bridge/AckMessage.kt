/*
 * Defines the messages the host writes as JSON, using Gson key names, each with an id and a type
 * string. A ReceivedMessageAck repeats a received message's id and appends "_ACK" to its type. The
 * other two subclasses use fixed host type names, and one of them also carries a payload.
 */
package com.velrerex.helpcenter.bridge

import com.velrerex.helpcenter.bridge.BridgeMessageType.HOST_ASKS_FOR_BACK_NAVIGATION
import com.velrerex.helpcenter.bridge.BridgeMessageType.HOST_IS_READY
import com.google.gson.annotations.SerializedName as JsonKey

sealed class AckMessage private constructor(
    @JsonKey("id") private val ackId: String,
    @JsonKey("type") private val ackType: String
) {

    class ReceivedMessageAck(
        receivedMessage: BridgeMessage
    ) : AckMessage(
        receivedMessage.messageId,
        receivedMessage.messageType.wireName + "_ACK"
    )

    /**
     * Gson skips transient fields, so the id key comes only from the parent's ackId.
     */
    data class HostAsksForBackNavigation(@Transient val id: String) : AckMessage(
        id,
        HOST_ASKS_FOR_BACK_NAVIGATION.wireName
    )

    class HostIsReadyMessage(
        id: String,
        @JsonKey("payload") private val hostIsReadyPayload: Payload
    ) : AckMessage(id, HOST_IS_READY.wireName) {
        data class Payload(
            @JsonKey("supportedMessageTypes")
            val supportedMessageTypes: List<String>,
            @JsonKey("isHelpcenterFullScreen")
            val isFullScreen: Boolean
        )
    }
}
