package com.taltedex.chatsdk.domain.model

/**
 * One channel setting carried by a config message.
 */
data class Config(
    val name: String,
    val value: String,
)
