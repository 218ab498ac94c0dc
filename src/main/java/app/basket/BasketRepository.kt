/*
 * Declares the basket storage contract, keyed by branch id. Reads return a Single with a list of
 * baskets with their items, or of items only. Each add, remove or clear returns a Completable,
 * which does its work only once subscribed.
 */
package app.basket

import app.feed.entity.Basket
import app.feed.entity.BasketAndBasketItem
import app.feed.entity.BasketItem
import io.reactivex.Completable
import io.reactivex.Single

interface BasketRepository {
    fun getBranches(): Single<List<BasketAndBasketItem>>
    fun addEntity(basketEntity: Basket): Completable
    fun getBranchEntities(branchId: Int): Single<List<BasketAndBasketItem>>
    fun getBranchItems(branchId: Int): Single<List<BasketItem>>
    fun removeBranch(branchId: Int): Completable
    fun clearBranch(branchId: Int): Completable
    fun removeItem(basketItem: BasketItem): Completable
    fun removeItemEntity(basketItemEntity: BasketItem): Completable
    fun clearBasket(): Completable
    fun clearAll(): Completable
}
