/*
 * Converts the chat payload into a ChannelAuth and drops the provider field.
 */
@file:JvmName("HsDhChatKt")

package com.velrerex.net

import checkout.replacement.ChannelAuth

fun HsDhChat.toDomain(): ChannelAuth {
    return ChannelAuth(channelId, userId, userToken)
}
