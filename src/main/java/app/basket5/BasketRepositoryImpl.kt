/*
 * Puts an in-memory delivery cache in front of a database-backed basket repository, behind the
 * DeliveryStore interface. Item and key lookups are answered from memory alone. Writes and clears
 * go to memory first and then to the database. getDeliveryObservable works the other way round: it
 * saves to the database and then mirrors the result into memory. subscribe reads memory first and
 * falls back to the database, caching the first row it finds.
 */
package app.basket5

import io.reactivex.disposables.Disposable
import io.reactivex.Single
import app.checkout.model.BasketSummary
import app.checkout.model.DeliveryOptionInfo
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.io.model.Order
import io.reactivex.functions.Consumer
import app.basket.listener.BasketListener
import app.basket.result.BasketItemResult

class BasketRepositoryImpl(
    private val basketInMemory: DeliveryCache,
    private val basketInDB: BasketRepository
) : DeliveryStore {

    override fun getItemsByType(vararg ids: Int?): BasketItemResult {
        return basketInMemory.getItemsByType(*ids)
    }

    override fun updateCurrent(basketItem: BasketSummary) {
        basketInMemory.updateCurrent(basketItem)
        basketInDB.addBasketItem(basketItem)

    }

    override fun clearKey(listener: BasketListener?) {
        basketInMemory.clearKey(null)
        basketInDB.loadBasket(listener)
    }

    override fun clearAll() {
        basketInMemory.clearAll()
        basketInDB.clearBasket()

    }

    override fun setCurrentKey(key: String?) {
        basketInMemory.setCurrentKey(key)
        key?.let { basketInDB.deleteBasket(it) }
    }

    override fun getDeliveryObservable(
        delivery: Delivery,
        order: Order?,
        branch: DeliveryOptionInfo?
    ): Single<BasketSummary> {
        // The database result is saved into memory before it is emitted, so both layers hold the
        // same basket.
        return basketInDB
            .addOrUpdateBasket(delivery, order, branch)
            .map { basket ->
                basketInMemory.saveDelivery(delivery, order, branch, basket)
                return@map basket
            }
            .onErrorReturn {
                // On any database error, memory is updated with a null basket and its current
                // summary is emitted, so subscribers get the cached basket instead of the error.
                basketInMemory.updateFromDelivery(delivery, order, branch, null)
                return@onErrorReturn basketInMemory.current
            }
    }

    override fun subscribe(
        basketConsumer: Consumer<BasketSummary?>,
        errorConsumer: Consumer<Throwable?>
    ): Disposable {

        // An empty or null list is reported as null. Otherwise only the first element is passed
        // on; for example, [a, b] gives a. Errors from the lookup go to errorConsumer.
        return getCurrentBasket().subscribe(
            {
                if (it.isNullOrEmpty())
                    basketConsumer.accept(null)
                else
                    basketConsumer.accept(it[0])
            }, {
                errorConsumer.accept(it)
            })

    }

    private fun getCurrentBasket(): Single<List<BasketSummary>> {
        // A cached current basket wins. The database is queried only when memory holds none.
        return basketInMemory.current?.let {
            Single.just<List<BasketSummary>>(arrayListOf(it))
        } ?: run {
            getBasketFromDb().map {
                // The first database row is cached under its branch id and coupon code, so later
                // calls skip the database; an empty result caches nothing.
                if (it.isNotEmpty()) {
                    val couponCode = it[0].couponCode
                    val shopKey = it[0].cart.branchId.toString()
                    basketInMemory.putDelivery(
                        shopKey,
                        it[0],
                        couponCode
                    )
                }
                it
            }

        }
    }

    private fun getBasketFromDb(): Single<List<BasketSummary>> = basketInDB.getBaskets()


    override fun getDeliveryByKey(key: String?): BasketSummary? {
        return basketInMemory.getDeliveryByKey(key)
    }

}
