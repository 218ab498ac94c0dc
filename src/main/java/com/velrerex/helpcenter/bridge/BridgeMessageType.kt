/*
 * Maps each bridge message type to the exact string sent on the wire, which can differ from the
 * constant's name, as with HC_ASKS_FOR_SHUTDOWN and HELPCENTER_ASKS_FOR_SHUTDOWN. fromWireName
 * does the reverse lookup by a linear scan and returns null when nothing matches. getAllWireNames
 * lists every string in declaration order.
 */
package com.velrerex.helpcenter.bridge

enum class BridgeMessageType(val wireName: String) {
    INIT_WILL_START("HELPCENTER_INIT_WILL_START"),
    INIT_FAILED("HELPCENTER_INIT_FAILED"),
    INIT_STARTED("HELPCENTER_INIT_STARTED"),
    INIT_IS_DONE("HELPCENTER_INIT_IS_DONE"),
    HELPCENTER_DEEPLINK_CLICKED("HELPCENTER_DEEPLINK_CLICKED"),

    /* not part of inbound messages, but part of ACKs:*/
    HOST_IS_READY("HOST_IS_READY"),
    HOST_ASKS_FOR_BACK_NAVIGATION("HOST_ASKS_FOR_BACK_NAVIGATION"),

    HC_ASKS_FOR_SHUTDOWN("HELPCENTER_ASKS_FOR_SHUTDOWN"),
    HC_WILL_HANDLE_BACK_NAVIGATION("HELPCENTER_WILL_HANDLE_BACK_NAVIGATION"),
    HC_WONT_HANDLE_BACK_NAVIGATION("HELPCENTER_WONT_HANDLE_BACK_NAVIGATION"),
    CHAT_STARTED("HELPCENTER_CHAT_STARTED"),
    CHAT_ENDED("HELPCENTER_CHAT_ENDED"),
    CREATE_NEW_ADDRESS("HELPCENTER_REQUESTS_SWITCH_TO_ADDRESS_CREATION_FLOW"),
    HOST_HAS_COMPLETED_ADDRESS_CREATION("HOST_HAS_COMPLETED_ADDRESS_CREATION");

    companion object {
        /**
         * Needs an exact, case-sensitive match, so ACK strings such as HOST_IS_READY_ACK are not
         * entries and give null.
         */
        fun fromWireName(type: String) = values().firstOrNull { it.wireName == type }
        fun getAllWireNames() = values().map { type -> type.wireName }
    }
}
