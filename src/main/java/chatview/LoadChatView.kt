package chatview

import app.chat4.LegacySupportDhChat

/** The screen that opens a chat from its channel url: what the load-chat presenter tells it to show. */
interface LoadChatView {
    fun close()

    /** An unpaid order: its details instead of the chat. */
    fun showOrderDetails(orderId: Int)

    fun showRiderChat(chat: LegacySupportDhChat, riderName: String?, riderPhone: String?, orderId: Int?)

    /** The chat can't open from here (no main screen behind it); the main screen takes over. */
    fun showChatUnavailable()
}
