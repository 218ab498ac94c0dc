/*
 * Holds one page of out-of-stock data: its page position, the item details, and optional meta and
 * attributes.
 */
package app.qualarel

import checkout.replacement.JalveRaInfo

data class JalveRaViewState(
    val currentPage: Int,
    val totalPages: Int,
    val meta: JalveRaInfo.Meta?,
    val details: JalveRaInfo.OutOfStockItem,
    val attributes: JalveRaInfo.Attributes?,
)
