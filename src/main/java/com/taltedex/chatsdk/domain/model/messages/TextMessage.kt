package com.taltedex.chatsdk.domain.model.messages

import com.taltedex.chatsdk.domain.model.MetaData
import com.taltedex.chatsdk.domain.model.User

/**
 * A text message; translations maps a language code to the translated text, when the backend
 * translated it.
 */
data class TextMessage(
    override val id: String,
    override val channelId: String,
    override val timestamp: Long,
    override val metadata: MetaData? = null,
    val text: String,
    val sender: User,
    val language: String? = null,
    val translations: Map<String, String> = emptyMap(),
    val correlationId: String? = null,
) : Message
