/*
 * Converts wallets both ways between HsWallet and the domain Wallet, field by field. Each
 * notification goes through its own converter, and a null notification list stays null rather than
 * becoming empty.
 */
package com.velrerex.net.orders

import com.velrerex.net.Wallet

fun HsWallet.toDomain(): Wallet {
    return Wallet(
        id = this.id,
        name = this.name,
        balance = this.balance,
        currency = this.currency.toDomain(),
        toggled = this.toggled,
        enabled = this.enabled,
        walletNotifications = this.walletNotifications?.map { hsWalletNotification -> hsWalletNotification.toDomain() },
        expiringSoonDays = this.expiringSoonDays
    )
}

/**
 * Only the domain currency's symbol is passed to the new HsCurrency.
 */
fun Wallet.toDto(): HsWallet {
    return HsWallet(
        id = this.id,
        name = this.name,
        balance = this.balance,
        currency = HsCurrency(symbol = this.currency.symbol),
        toggled = this.toggled,
        enabled = this.enabled,
        walletNotifications = this.walletNotifications?.map { walletNotification -> walletNotification.toDto() },
        expiringSoonDays = this.expiringSoonDays
    )
}
