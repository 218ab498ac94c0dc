/*
 * Immutable Message for a file a User sent, with url, caption and a Thumbnail list.
 */
package com.taltedex.chatsdk.domain.model.messages

import com.taltedex.chatsdk.domain.model.MetaData
import com.taltedex.chatsdk.domain.model.User

/**
 * Only metadata and correlationId have defaults, so every other field must be passed.
 */
data class FileMessage(override val id: String,
                       override val channelId: String,
                       override val timestamp: Long,
                       override val metadata: MetaData? = null,
                       val url: String,
                       val caption: String,
                       val sender: User,
                       val thumbnails: List<Thumbnail>,
                       val correlationId: String? = null) : Message
