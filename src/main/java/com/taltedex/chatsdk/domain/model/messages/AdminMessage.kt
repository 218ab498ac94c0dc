/*
 * Immutable Message holding a user's nickname and whether that user joined or left the channel.
 */
package com.taltedex.chatsdk.domain.model.messages

import com.taltedex.chatsdk.domain.model.MetaData

data class AdminMessage(override val id: String,
                        override val channelId: String,
                        override val timestamp: Long,
                        override val metadata: MetaData? = null,
                        val userNickname: String,
                        val type: Type) : Message {
    /**
     * Only two values, so a when over Type can be exhaustive without an else branch.
     */
    enum class Type {
        JOINED, LEFT
    }
}
