/*
 * Serializable wallet holding its balance as a string and its currency, with optional expiry days,
 * toggle, enabled and notification fields.
 */
package com.velrerex.net

import java.io.Serializable

class Wallet(
        val id: String,
        val name: String,
        val balance: String,
        val expiringSoonDays: Int?,
        val currency: Currency,
        val toggled : Boolean?,
        val enabled : Boolean?,
        val walletNotifications: List<WalletNotification>?) : Serializable
