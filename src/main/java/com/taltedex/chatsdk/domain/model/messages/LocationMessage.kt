/*
 * Immutable Message pairing a sender User with a Location in a channel; metadata and correlationId
 * are optional and default to null.
 */
package com.taltedex.chatsdk.domain.model.messages

import com.taltedex.chatsdk.domain.model.Location
import com.taltedex.chatsdk.domain.model.MetaData
import com.taltedex.chatsdk.domain.model.User

data class LocationMessage(
    override val id: String,
    override val channelId: String,
    override val timestamp: Long,
    override val metadata: MetaData? = null,
    val location: Location,
    val sender: User,
    val correlationId: String? = null,
) : Message
