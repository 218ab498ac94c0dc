/*
 * Adapts a callback-based basket controller to coroutines: most methods suspend with
 * suspendCancellableCoroutine, pass the wrapped basketController a callback, and that callback
 * resumes the caller with a value taken from the loaded basket summary. The nested callback
 * classes do the shaping, such as sorting, counting, rounding and filtering. saveNote and
 * saveTorlaVio load the basket, change its cart and save it inside one callback, and a missing
 * basket is reported and thrown as MissingBasketException. clearDeliveryCache skips the controller
 * and clears the DeliveryStore directly.
 */
package app.basket2

import com.velrerex.hs_core.exceptions.MissingBasketException
import com.velrerex.hs_core.model.Option2
import basket.BasketController as BasketControllerV2
import functions.ThrowingConsumer
import quantity.QuantityChangeType
import app.checkout.model.BasketSummary
import app.checkout.model.MenuEntry
import app.checkout.model.OrderItem
import errors.ErrorReporter
import app.basket5.DeliveryStore
import app.basket.listener.BasketListener
import app.helpers.AppUtils
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class BasketControllerV2Impl(
    private val basketController: BasketController,
    private val errorReporter: ErrorReporter,
    private val basketRepository: DeliveryStore
) : BasketControllerV2 {

    /**
     * Used by getDeliveryOption, getTorlaVioOption and getBasket; it resumes with whatever
     * loadBasket delivers, including null, so each caller must handle a missing basket.
     */
    private suspend fun suspendGetBasket(): BasketSummary? = suspendCancellableCoroutine { continuation ->
        basketController.loadBasket(BasketCallback(continuation))
    }

    override suspend fun saveNote(note: String) = suspendCancellableCoroutine<Unit> { continuation ->
        basketController.loadBasket {
            // If the basket exists but its cart is null, the note is dropped, yet the basket is
            // still saved and the call succeeds.
            if (it != null) {
                it.cart?.note = note
                basketController.saveBasket(it)
                // Resumes as soon as saveBasket returns; nothing here waits for a separate
                // save-completion signal.
                continuation.resume(Unit)
            } else {
                // A missing basket is first reported, then surfaces to the suspended caller as
                // this exception.
                val exception = MissingBasketException()
                errorReporter.report(
                    exception,
                    "Basket is missing while saving notes for restaurant before order",
                    true
                )
                continuation.resumeWithException(exception)
            }
        }
    }

    override suspend fun addItem(
        menuItemId: String,
        itemName: String,
        itemOptions: String,
        type: QuantityChangeType
    ): OrderItem? = suspendCancellableCoroutine { continuation ->
        basketController.addItemToBasket(
            menuItemId,
            itemName,
            itemOptions,
            type,
            OrderItemCallback(continuation)
        )
    }

    override suspend fun getItemsForProduct(abstractProduct: MenuEntry): List<OrderItem> =
        suspendCancellableCoroutine { continuation ->
            basketController.fetchBasketItems(abstractProduct, ProductListResultCallback(continuation))
        }

    /**
     * Never returns null despite the Int? type: a basket whose cart has deliveryOption 1 gives 1,
     * while a null basket, cart or option gives 2.
     */
    override suspend fun getDeliveryOption(): Int? {
        // Falls back to HS delivery (2) when the basket has no delivery option
        return suspendGetBasket()?.cart?.deliveryOption ?: 2
    }

    /**
     * Completes normally on success, and also when onError receives a null Throwable.
     */
    override suspend fun clearBasket() {
        suspendCancellableCoroutine<Unit> { continuation ->
            basketController.removeBasket(ResumeOnCompleteListener(continuation))
        }
    }

    override suspend fun getBasketItemCount(): Int = suspendCancellableCoroutine { continuation ->
        basketController.loadBasket(ProductCountCallback(continuation))
    }

    override suspend fun getBasketItems(): List<OrderItem> = suspendCancellableCoroutine { continuation ->
        basketController.loadBasket(ProductListCallback(continuation))
    }

    override suspend fun saveTorlaVio(selectedOption: Option2?) = suspendCancellableCoroutine<Unit> { continuation ->
        basketController.loadBasket {
            if (it == null) {
                val exception = MissingBasketException()
                errorReporter.report(
                    exception,
                    "Basket is missing while saving Order Modification Pref for restaurant before order",
                    true
                )
                continuation.resumeWithException(exception)
            } else {
                // As in saveNote, a null cart skips the change but the basket is still saved.
                it.cart?.addModificationOption(selectedOption)
                basketController.saveBasket(it)
                continuation.resume(Unit)
            }
        }
    }

    override suspend fun getTorlaVioOption(): Option2? {
        // Null when the basket, cart, torlaVio or selected option is missing.
        return suspendGetBasket()?.cart?.torlaVio?.selectedOption
    }

    override suspend fun setVendorCart(vendorId: String) {
        // setCartId is called inline and the coroutine resumes at once, so this only waits for
        // that call to return.
        suspendCancellableCoroutine<Unit> { continuation ->
            basketController.setCartId(vendorId)
            continuation.resume(Unit)
        }
    }

    /**
     * The yes/no answer comes from addPromoCode through BooleanCallback, so it is whatever that
     * controller call reports.
     */
    override suspend fun isItemAddable(
        menuItemId: String, itemName: String, itemOptions: String
    ): Boolean? = suspendCancellableCoroutine { continuation ->
        basketController.addPromoCode(menuItemId, itemName, itemOptions, BooleanCallback(continuation))
    }

    override suspend fun getTotalPrice(): Double = suspendCancellableCoroutine { continuation ->
        basketController.loadBasket(TotalPriceCallback(continuation))
    }

    override suspend fun getNote(): String = suspendCancellableCoroutine { continuation ->
        basketController.loadBasket {
            // note stays null only when there is no basket; a basket with a null cart or note
            // yields an empty note instead, which skips the second branch.
            var note: String? = null
            if (it != null) {
                note = it.cart?.note
                note = note ?: ""
                continuation.resume(note)
            }

            if (note == null) {
                val exception = MissingBasketException()
                errorReporter.report(
                    exception,
                    "Basket is missing while saving notes for restaurant before order",
                    true
                )
                continuation.resumeWithException(exception)
            }
        }
    }

    override suspend fun getItemsByMenuItem(menuItemId: String): List<OrderItem> = suspendCancellableCoroutine { continuation ->
        basketController.loadBasket(MenuItemFilterCallback(continuation, menuItemId))
    }

    override suspend fun clearDeliveryCache() {
        // Runs directly on the store without suspending or touching the basket controller.
        basketRepository.clearAll()
    }

    override suspend fun getBasket(): BasketSummary? = suspendGetBasket()
    /**
     * Sorts twice, and because sortedWith is stable, lines with equal option counts keep their
     * menuItemId order: A(2 options), B(0), A(0) becomes A(2), A(0), B(0) by id, then A(0), B(0),
     * A(2) by option count.
     */
    class ProductListCallback(
        private val continuation: CancellableContinuation<List<OrderItem>>
    ) : ThrowingConsumer<BasketSummary?> {

        override fun accept(basket: BasketSummary?) {
            continuation.resume(basket?.cart?.orderitems?.sortedWith(ProductNameComparator())
                ?.sortedWith(ProductOptionCountComparator()) ?: listOf())
        }

        // compareValues places a null id before any non-null id.
        class ProductNameComparator : Comparator<OrderItem> {

            override fun compare(first: OrderItem, second: OrderItem): Int {
                return compareValues(first.menuItemId, second.menuItemId)
            }
        }

        class ProductOptionCountComparator : Comparator<OrderItem> {

            override fun compare(first: OrderItem, second: OrderItem): Int {
                // A line with null options counts as having none.
                val item1 = first.options?.size ?: 0
                val item2 = second.options?.size ?: 0
                return item1.compareTo(item2)
            }
        }
    }

    class ResumeOnCompleteListener(private val continuation: CancellableContinuation<Unit>) : BasketListener {

        override fun onError(error: Throwable?) {
            // The isActive check ignores a callback that arrives after cancellation or after an
            // earlier resume.
            if (continuation.isActive) {
                // A null error is treated as completion rather than failure.
                error?.let {
                    continuation.resumeWithException(it)
                } ?: continuation.resume(Unit)

            }
        }

        override fun onSuccess() {
            if (continuation.isActive) continuation.resume(Unit)
        }
    }

    class BasketCallback(private val continuation: CancellableContinuation<BasketSummary?>) :
        ThrowingConsumer<BasketSummary?> {

        override fun accept(basket: BasketSummary?) {
            continuation.resume(basket)
        }
    }

    class TotalPriceCallback(private val continuation: CancellableContinuation<Double>) :
        ThrowingConsumer<BasketSummary?> {

        /**
         * A null basket or total gives 0.0 before rounding to 2 decimal places with
         * AppUtils.roundTo.
         */
        override fun accept(basket: BasketSummary?) {
            continuation.resume(
                AppUtils.roundTo(
                    basket?.total ?: 0.0,
                    2
                )
            )
        }
    }

    /**
     * The continuation type allows null, but accept only ever passes a non-null Boolean.
     */
    class BooleanCallback(private val continuation: CancellableContinuation<Boolean?>) :
        ThrowingConsumer<Boolean> {

        override fun accept(result: Boolean) {
            continuation.resume(result)
        }
    }

    class OrderItemCallback(private val continuation: CancellableContinuation<OrderItem?>) :
        ThrowingConsumer<OrderItem?> {

        override fun accept(orderItem: OrderItem?) {
            continuation.resume(orderItem)
        }
    }

    class ProductCountCallback(private val continuation: CancellableContinuation<Int>) :
        ThrowingConsumer<BasketSummary?> {

        /**
         * Counts the units of every line; 0 when there is no basket or order.
         */
        override fun accept(basket: BasketSummary?) {
            // A null count counts as 0, so lines with counts 2, null and 3 give 5.
            continuation.resume(basket?.cart?.orderitems?.sumOf { it.count ?: 0 } ?: 0)
        }
    }

    class ProductListResultCallback(private val continuation: CancellableContinuation<List<OrderItem>>) :
        ThrowingConsumer<List<OrderItem>> {

        override fun accept(items: List<OrderItem>) {
            continuation.resume(items)
        }
    }

    class MenuItemFilterCallback(
        private val continuation: CancellableContinuation<List<OrderItem>>,
        private val menuItemId: String
    ) : ThrowingConsumer<BasketSummary?> {
        override fun accept(basket: BasketSummary?) =
            continuation.resume(
                basket?.cart?.orderitems?.filter {
                    // Comparing string forms lets the text argument match the id whatever type
                    // menuItemId has.
                    it.menuItemId.toString() == menuItemId
                } ?: emptyList()
            )
    }
}
