/*
 * Describes the JSON shape of a wallet and its transaction history for kotlinx.serialization, with
 * @SerialName binding snake_case keys to properties.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Balance stays a string, and the transaction list is read from the wallet_history key.
 */
@Serializable
class HsWalletHistory(val id : Int,
                      val name : String,
                      val balance : String,
                      val currency : HsCurrency,
                      @SerialName("wallet_history") val walletTransactions : List<Transaction>) {
    @Serializable
    class HsCurrency(val code : String,
                     val name : String,
                     @SerialName("name_ar") val nameAr : String,
                     val symbol : String,
                     @SerialName("symbol_en") val symbolEn : String)

    /**
     * Only description and expiredAt accept JSON null, and both timestamps decode as plain
     * numbers.
     */
    @Serializable
    class Transaction(val id : Int,
                      @SerialName("wallet_id") val walletId : Int,
                      val amount : String,
                      val balance: String,
                      @SerialName("transaction_type") val transactionType : String,
                      val description : String?,
                      @SerialName("created_at") val createdAt : Long,
                      @SerialName("expired_at") val expiredAt : Long?)
}
