/*
 * Holds one wallet's balance and currency with its transaction list, so the whole history
 * serializes as a single object.
 */
package com.velrerex.net

import java.io.Serializable

data class WalletHistory(
    val id: Int,
    val name: String,
    val balance: String,
    val currency: Currency,
    val walletTransactions: List<WalletTransaction>
) : Serializable {
    /**
     * Each transaction carries its own balance beside the amount, and its description and
     * expiredAt may be null.
     */
    data class WalletTransaction(
        val id: Int,
        val walletId: Int,
        val amount: String,
        val balance: String,
        val transactionType: String,
        val description: String?,
        val createdAt: Long,
        val expiredAt: Long?
    ) : Serializable

    data class Currency(
        val code: String,
        val name: String,
        val nameAr: String,
        val symbol: String,
        val symbolEn: String,
    ) : Serializable
}
