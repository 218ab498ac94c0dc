/*
 * Sits between the basket DAO controller and checkout code. Rows are turned into BasketSummary
 * objects through BasketMapper, and every chain is routed through the shared scheduler
 * transformers. Read methods return a Single for the caller to subscribe to. Write methods
 * subscribe themselves, keep the subscription in disposables, log success and send failures to
 * errorReporter. addOrUpdateBasket builds a summary from a Delivery plus either a new Order or the
 * stored items, and persists it through saveBasket as a side effect.
 */
package app.basket5

import io.reactivex.Single
import analytics.AnalyticsTracker
import app.basket6.BasketRepository as BasketDaoController
import app.checkout.model.DeliveryOptionInfo
import app.checkout.model.BasketSummary
import app.feed.entity.BasketAndBasketItem
import app.feed.entity.BasketItem
import app.util3.SchedulerTransformers
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.io.model.Order
import app.basket.listener.BasketListener
import logging.AppLogger
import reorder.CartModifierUtils
import errors.ErrorReporter
import java.util.UUID

class BasketRepository(
    private val basketDaoController: BasketDaoController,
    private val subscriptionTransformer: SchedulerTransformers,
    private val errorReporter: ErrorReporter,
    private val hsLogger: AppLogger,
    private val hungerEvent: AnalyticsTracker

  ) {

  /**
   * Holds the subscriptions started by loadBasket, deleteBasket, addBasketItem, saveBasket and
   * clearBasket.
   */
  private val disposables = io.reactivex.disposables.CompositeDisposable()

  fun getBaskets(): Single<List<BasketSummary>> {
    // Only the first stored row is mapped, so the list has zero or one element. Three rows from
    // the DAO give a one-element list built from row 0.
    return basketDaoController.getBaskets().map { basketsAndBasketItem ->
      val baskets = mutableListOf<BasketSummary>()
      if(basketsAndBasketItem.isNotEmpty()) {
        val basket = BasketMapper.toBasket(basketsAndBasketItem[0])
        baskets.add(basket)
      }
      baskets
    }.compose(subscriptionTransformer.singleTransformer())
  }

  fun loadBasket(listener: BasketListener?) {
    disposables.add(
        basketDaoController
            .getBaskets()
            .filter { it.isNotEmpty() }
            .flatMapCompletable { firstBasketAndBasketItem ->
              basketDaoController.getBasketsForBranch(firstBasketAndBasketItem[0].basket.branchId)
            }
            .compose(subscriptionTransformer.completableTransformer())
            .subscribe(
                {
                  hsLogger.log { "---DB Operation Success---" }
                  listener?.onSuccess()
                },
                {
                  errorReporter.report(it)
                  listener?.onError(it)
                }))
  }

  fun deleteBasket(cartId: String) {
    // Errors are only reported, and the caller gets no callback either way.
    disposables.add(
        basketDaoController
            .unselectAllBaskets(cartId)
            .compose(subscriptionTransformer.completableTransformer())
            .subscribe(
                {
                  hsLogger.log { "---DB Operation Success---" }
                },
                {
                  errorReporter.report(it)
                }))
  }

  fun addBasketItem(basketItem: BasketSummary) {
    disposables.add(
        basketDaoController
            .updateBasketItem(BasketMapper.toEntity(basketItem))
            .compose(subscriptionTransformer.completableTransformer())
            .subscribe(
                { hsLogger.log { "---DB Operation Success---" } },
                {
                  errorReporter.report(it)
                }))
  }

  fun saveBasket(branchId: Int, basket: BasketSummary) {
    // andThen starts unselectAllBaskets only after the insert completes. If the insert fails, the
    // unselect never runs and only the error is reported.
    disposables.add(
        basketDaoController
            .insertBasketItem(branchId, BasketMapper.toEntity(basket))
            .andThen(basketDaoController.unselectAllBaskets(branchId.toString()))
            .compose(subscriptionTransformer.completableTransformer())
            .subscribe(
                { hsLogger.log { "---DB Operation Success---" } },
                {
                  errorReporter.report(it)
                }))
  }

  fun addOrUpdateBasket(
      delivery: Delivery,
      order: Order?,
      deliveryOption: DeliveryOptionInfo?
  ): Single<BasketSummary> {
    // An empty result makes getOrNull(0) return null, so buildBasket starts a fresh cart.
    // onErrorResumeNext passes any error through unchanged.
    return basketDaoController
        .getBaskets(delivery.branch.id)
        .compose(subscriptionTransformer.singleTransformer())
        .flatMap { basketAndBasketItem ->
          Single.just(buildBasket(basketAndBasketItem.getOrNull(0), delivery, order, deliveryOption))
        }
        .onErrorResumeNext { Single.error(it) }
  }

  fun clearBasket() {
    disposables.add(
        basketDaoController
            .getAllBaskets()
            .compose(subscriptionTransformer.completableTransformer())
            .subscribe(
                {
                  hsLogger.log { "---DB Operation Success---" }
                },
                {
                  errorReporter.report(it)
                }))
  }

  /**
   * Each item goes through addLinkedModifierOptions before it is added to the cart.
   */
  private fun addOrderItems(basketSummary: BasketSummary, order: Order) {
    // Callers must ensure orderItems is non-null, as buildBasket does before calling this.
    order.orderItems.forEach { orderItem ->
      CartModifierUtils.addLinkedModifierOptions(orderItem)
      basketSummary.cart.addOrderItem(orderItem)
    }
  }

  /**
   * Replaces the cart's item list with a copy of the stored order's items. Without a stored order,
   * the note becomes "" and the list is left empty.
   */
  private fun copyItemsFrom(basketSummary: BasketSummary, basketItem: BasketItem) {
    basketSummary.cart.note = basketItem.order?.note ?: ""
    basketSummary.balance = basketItem.totalPrice
    basketSummary.cart.orderitems = arrayListOf()
    basketSummary.cart.orderitems.addAll(basketItem.order?.orderitems ?: emptyList())
  }

  private fun buildBasket(
      basketAndBasketItem: BasketAndBasketItem?,
      delivery: Delivery,
      order: Order?,
      deliveryOption: DeliveryOptionInfo?
  ): BasketSummary {
    val basketItem = basketAndBasketItem?.basketItem
    val timeEstimation = basketItem?.timeEstimation

    // Mutates the caller's option so that selectedOption is reset to its default before it is
    // copied into the cart.
    deliveryOption?.selectedOption = deliveryOption?.defaultDeliveryOption

    // The last argument is true only when a new order is supplied.
    val basketSummary =
        BasketSummary(
            delivery.branchMinimumOrder.toDouble(),
            delivery.deliveryFee,
            delivery.deliveryEstimationTime ?: 0L,
            delivery.branch.acceptCreditCard ?: false,
            delivery.branch.pickup ?: false,
            delivery.branch.acceptCashOnDelivery ?: false,
            delivery.branch.fastDelivery ?: false,
            order != null)

    // Keep the stored cart id, or start a new cart
    val cartId = basketItem?.cartId ?: UUID.randomUUID().toString()

    basketSummary.couponCode = cartId
    // Both values are carried over from the stored row and are null when there is none.
    basketSummary.tax = basketItem?.fenveLixAmount
    basketSummary.payment = timeEstimation

    basketSummary.shipment = deliveryOption

    basketSummary.cart.branchId = delivery.branchId
    basketSummary.cart.cartId = cartId
    basketSummary.cart.deliveryOption = deliveryOption?.selectedOption

    basketSummary.totalItems = delivery.branch.restaurantId.toInt()
    basketSummary.points = delivery.id.toInt()
    basketSummary.paymentType = delivery.branch.restaurant.name
    basketSummary.currency = delivery.branch.restaurant.nameEn
    basketSummary.serviceFee = delivery.branch.restaurant.rateAverage
    basketSummary.rating = delivery.branch.restaurant.rateCount
    basketSummary.state = delivery.branch.status
    basketSummary.errors = hungerEvent.getKitchenNames(delivery)
    basketSummary.warnings = hungerEvent.getKitchenIds(delivery)
    basketSummary.cart.addModificationOption(basketItem?.order?.torlaVio?.selectedOption)

    // A supplied order wins over stored items. Its items replace the cart contents and the balance
    // comes from its total, so a null total gives 0.0.
    if (order != null) {
      basketSummary.cart.note = order.note ?: ""
      basketSummary.balance = order.totalWithoutFeeWithoutDiscount?.toDouble() ?: 0.0
      basketSummary.cart.orderitems = arrayListOf()
      if (order.orderItems != null) {
        addOrderItems(basketSummary, order)
      }
    } else {
      // With neither an order nor a stored row, the cart keeps whatever the BasketSummary
      // constructor gave it.
      basketAndBasketItem?.basketItem?.let { copyItemsFrom(basketSummary, it) }
    }
    // The write is fire-and-forget, so the summary is returned without waiting for the insert to
    // finish.
    saveBasket(delivery.branchId.toInt(), basketSummary)
    return basketSummary
  }
}
