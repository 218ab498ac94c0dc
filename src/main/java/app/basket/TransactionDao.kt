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
     * Matches on userId alone, so every row of this user is deleted, whatever its id and type.
     */
    @Query("DELETE FROM wallet_transaction WHERE userId = :userId")
    fun deleteTransaction(userId: Int)
}
