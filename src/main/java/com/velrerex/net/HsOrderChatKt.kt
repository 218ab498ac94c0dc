/*
 * Maps a decoded HsOrderChat into the domain ChatChannel.
 */
package com.velrerex.net

import checkout.replacement.ChatChannel

/**
 * Arguments are positional, so they must follow ChatChannel's parameter order.
 */
fun HsOrderChat.toDomain(): ChatChannel =
        ChatChannel(orderId,title,subtitle,message,channelUrl,enabled,appId,userId,userToken)
