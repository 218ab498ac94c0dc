/*
 * Room relation result that pairs a basket row with the basket item whose basketBranchId matches
 * that basket's branchId.
 */
package app.feed.entity

import androidx.room.Embedded
import androidx.room.Relation

data class BasketAndBasketItem(
    @Embedded val basket: Basket,
    @Relation(
        parentColumn = "branchId",
        entityColumn = "basketBranchId",
    )
    val basketItem: BasketItem,
)
