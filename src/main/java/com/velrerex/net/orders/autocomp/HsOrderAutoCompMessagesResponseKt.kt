/*
 * Maps a response to AutoCompMessage, passing title first, then description.
 */
@file:JvmName("HsOrderAutoCompMessagesResponseKt")

package com.velrerex.net.orders.autocomp

import autocomp.AutoCompMessage

fun HsOrderAutoCompMessagesResponse.toDomain() = AutoCompMessage(
    this.title,
    this.description,
)
