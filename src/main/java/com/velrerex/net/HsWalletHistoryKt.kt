/*
 * Converts the decoded network wallet into the domain WalletHistory, copying every field across
 * unchanged and mapping the currency and each transaction through private helpers.
 */
@file:JvmName("HsWalletHistoryKt")

package com.velrerex.net

/**
 * map keeps the transactions in their decoded order.
 */
fun HsWalletHistory.toDomain() = WalletHistory(
    id = this.id,
    name = this.name,
    balance = balance,
    currency = currency.toDomain(),
    walletTransactions = walletTransactions.map { it.toDomain() }
)

private fun HsWalletHistory.HsCurrency.toDomain() = WalletHistory.Currency(
        code = code,
        name = name,
        nameAr = nameAr,
        symbol = symbol,
        symbolEn = symbolEn
)

/**
 * Nullable description and expiredAt pass through as null.
 */
private fun HsWalletHistory.Transaction.toDomain() = WalletHistory.WalletTransaction(
    id = this.id,
    walletId = walletId,
    amount = this.amount,
    balance = this.balance,
    transactionType =  transactionType,
    description = description,
    createdAt = createdAt,
    expiredAt = expiredAt
)
