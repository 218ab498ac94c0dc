package com.taltedex.chatsdk.domain.model.messages

import com.taltedex.chatsdk.domain.model.MetaData

/**
 * Common fields of every chat message kind (text, file, location, config, admin).
 */
interface Message {
    val id: String
    val channelId: String
    val timestamp: Long
    val metadata: MetaData?
}
