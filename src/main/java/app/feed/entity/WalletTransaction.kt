/*
 * Plain value for one wallet transaction; only dateTime, kept as text, may be null.
 */
package app.feed.entity

data class WalletTransaction(
    val transactionId: Int,
    val userId: Int,
    val transactionType: String,
    val dateTime: String?
)
