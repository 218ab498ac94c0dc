/*
 * Plain transaction holder; amount is text, while description and expiredAt may be null.
 */
package com.velrerex.net

class WalletTransaction(
    val id: String,
    val amount: String,
    val description: String?,
    val createdAt: Long,
    val expiredAt: Long?
)
