package app.basket

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.feed.entity.WalletTransaction

@Dao
interface TransactionDao {


    /**
     * All three values must match, otherwise the result is null.
     */
    @Query("SELECT * FROM wallet_transaction WHERE userId = :userId  AND txnId = :transactionId AND type = :transactionType")
    fun getTransaction(userId: Int, transactionId: Int, transactionType: String): WalletTransaction?

    @Insert
    fun insertTransaction(transaction: WalletTransaction)

    /**
     * Matches on txnId alone, so rows of every user and type with this id are deleted.
     */
    @Query("DELETE FROM wallet_transaction WHERE txnId = :transactionId")
    fun deleteTransaction(transactionId: Int)
}
