/*
 * Serializable wallet DTO whose id, name, balance and currency are required and whose other fields
 * default to null when missing. Balance stays a String, and SerialName maps the snake_case keys.
 */
package com.velrerex.net.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsWallet(
    val id: String,
    val name: String,
    val balance: String,
    val currency: HsCurrency,
    @SerialName("expiring_soon_days")
    val expiringSoonDays: Int? = null,
    val toggled: Boolean? = null,
    val enabled: Boolean? = null,
    @SerialName("wallet_notifications")
    val walletNotifications: List<HsWalletNotification>? = null
)
