package dhchat

import app.chat4.LegacySupportDhChat
import rider.RiderInfo

/** The rider's chat channel as the support chat takes it; null when the chat user id is not a number. */
fun RiderInfo.ChatChannel.toLegacySupportDhChat(): LegacySupportDhChat? =
    userId.toIntOrNull()?.let { LegacySupportDhChat(chatChannelId, it, chatChannelToken) }
