/*
 * Payload-free Message holding only the common id, channelId, timestamp and optional metadata
 * fields.
 */
package com.taltedex.chatsdk.domain.model.messages

import com.taltedex.chatsdk.domain.model.MetaData

data class ConfigUpdateMessage(override val id: String,
                               override val channelId: String,
                               override val timestamp: Long,
                               override val metadata: MetaData? = null) : Message
