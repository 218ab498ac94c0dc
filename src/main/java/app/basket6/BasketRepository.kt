package app.basket6

import io.reactivex.Completable
import app.basket.BasketRepository as BasketDao
import app.feed.entity.Basket
import app.feed.entity.BasketItem

/**
 * Every method hands back what basketDao returns for its call, with no mapping or error handling
 * added here.
 */
class BasketRepository(private val basketDao: BasketDao) {
    /**
     * Get all baskets or baskets by branch id
     */

    fun getBaskets(branchId: Int? = null) =
        branchId?.let { basketDao.getBranchEntities(it) } ?: basketDao.getBranches()

    /**
     * Both DAO calls run as soon as this function is called, because the second one is evaluated
     * as the argument to andThen.
     */
    fun insertBasketItem(branchId: Int, basketItem: BasketItem) =
        basketDao.addEntity(Basket(branchId)).andThen(basketDao.removeItem(basketItem))

    /**
     * Copies the fields of [basketItem] onto the first stored item of its branch and saves it
     */
    fun updateBasketItem(basketItem: BasketItem) = basketDao.getBranchItems(basketItem.basketBranchId)
        .filter { it.isNotEmpty() }
        .map { it[0] }
        .flatMapCompletable { basketAndBasketItem ->
            basketAndBasketItem.order = basketItem.order
            // Fields not copied here keep the values already stored for that branch's item.
            basketAndBasketItem.totalPrice = basketItem.totalPrice
            basketAndBasketItem.minimumCharge = basketItem.minimumCharge
            basketAndBasketItem.deliveryId = basketItem.deliveryId
            basketAndBasketItem.deliveryCharge = basketItem.deliveryCharge
            basketAndBasketItem.rate = basketItem.rate
            basketAndBasketItem.rateCount = basketItem.rateCount
            basketAndBasketItem.isPickUp = basketItem.isPickUp
            basketAndBasketItem.isCashAccepted = basketItem.isCashAccepted
            basketAndBasketItem.isFastDelivery = basketItem.isFastDelivery
            basketAndBasketItem.isAcceptingCreditCard = basketItem.isAcceptingCreditCard
            basketAndBasketItem.discount = basketItem.discount
            basketAndBasketItem.status = basketItem.status
            basketAndBasketItem.kitchensString = basketItem.kitchensString
            basketAndBasketItem.kitchensStringEn = basketItem.kitchensStringEn
            basketAndBasketItem.deliveryTime = basketItem.deliveryTime
            basketAndBasketItem.deliveryOption = basketItem.deliveryOption
            basketAndBasketItem.lastTimeEstimation = basketItem.lastTimeEstimation
            basketAndBasketItem.timeEstimationShowing = basketItem.timeEstimationShowing
            basketAndBasketItem.timeEstimation = basketItem.timeEstimation
            basketAndBasketItem.fenveLixAmount = basketItem.fenveLixAmount

            // The stored item is passed back, not the argument, so fields not copied above stay as
            // stored.
            basketDao.removeItemEntity(basketAndBasketItem)
        }

    /**
     * Clear all baskets
     */
    fun getAllBaskets() = basketDao.clearBasket()

    /**
     * remove table basket by branchID
     * @return [Completable]
     */
    fun getBasketsForBranch(branchId: Int): Completable = basketDao.removeBranch(branchId)

    /**
     * A null branchId becomes 0. A non-numeric string makes toInt throw NumberFormatException
     * before either DAO call is made.
     */
    fun unselectAllBaskets(branchId: String?) =
        basketDao.clearAll().andThen(basketDao.clearBranch(branchId?.toInt() ?: 0))
}
