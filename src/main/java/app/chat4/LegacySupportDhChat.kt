package app.chat4

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The chat channel of an order on the legacy support chat: which channel, and the user's id and
 * token on the chat server.
 */
data class LegacySupportDhChat(
    @SerializedName("channel_id")
    val channelId: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_token")
    val userToken: String,
) : Serializable
