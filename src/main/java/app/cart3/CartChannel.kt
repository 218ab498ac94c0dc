/*
 * Bridges the basket to a Flutter channel. From construction it pushes every basket change to
 * Flutter as JSON, and it answers getCartState and setCartState calls that arrive through
 * callMethod. getCartState replies with the vendor's basket and creates one through
 * BasketInitializer first when it is missing. setCartState parses JSON into a CartStateDto, loads
 * the menu and restores the basket from that DTO. Rx subscriptions go into the injected
 * CompositeDisposable and coroutines run in the injected scope, so their owner controls how long
 * the work lives.
 */
package app.cart3

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import android.content.Context
import app.basket2.BasketController
import app.checkout.model.BasketSummary
import app.menu.MenuSource
import app.menu.OrderFlow
import app.menu4.MenuDtoCache
import app.util3.SchedulerTransformers
import io.reactivex.disposables.CompositeDisposable
import app.flutter.channel.ChannelBase
import app.flutter.channel.ChannelBase.ChannelCallback
import com.google.gson.JsonParseException
import com.velrerex.android.web.v6.flutter.cart.CartStateDto
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker
import com.velrerex.hs_core.utils.jsonhandler.toJsonOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import errors.ErrorReporter

class CartChannel constructor(
    private val basketController: BasketController,
    private val menuDtoCache: MenuDtoCache,
    private val cartInitializer: BasketInitializer,
    private val menuRepository: MenuSource,
    private val errorReporter: ErrorReporter,
    private val rxSubscriptionTransformer: SchedulerTransformers,
    private val compositeDisposable: CompositeDisposable,
    private val coroutineScope: CoroutineScope
) : ChannelBase(errorReporter) {

    init {
        // Subscribing in init starts the stream as soon as the channel is built, before Flutter
        // has called anything.
        subscribeCartState()
    }

    private fun subscribeCartState() {
        // An error is reported and ends the stream, so no later basket changes reach Flutter after
        // that.
        basketController.observeBasket()
            .map(CartJsonMapper)
            .compose(rxSubscriptionTransformer.observableTransformer())
            .subscribe(
                { cartState ->
                    sendToFlutter(CART_STATE, cartState)
                },
                { errorReporter.report(it) }
            ).also {
                compositeDisposable.add(it)
            }
    }

    private fun getCartState(
        vendorId: Int,
        callback: ChannelCallback?
    ) {
        // Uses the vendor's existing basket, otherwise initializes one first
        Maybe.fromCallable { fetchAndClearCart(basketController, vendorId) }
            .switchIfEmpty(
                cartInitializer.createBasketCompletable(menuDtoCache.loadDelivery()!!)
                    .andThen(Single.fromCallable { getCartOrThrow(basketController, vendorId) })
            )
            .map(CartStateMapper)
            .subscribeBy(
                { error ->
                    callback?.success(null)
                    // Flutter still receives a null reply so its pending call is answered, and the
                    // error is reported.
                    errorReporter.report(error)
                },
                { cartState ->
                    callback?.success(cartState.toJsonOrNull())
                }
            ).also {
                compositeDisposable.add(it)
            }
    }

    private fun handleSetCartState(cartState: CartStateDto, callback: ChannelCallback?) {
        coroutineScope.launch {
            // A missing basket or cached input DTO makes the !! throw inside the coroutine, and
            // the callback is then never answered.
            val basket = basketController.getBasketForVendor(cartState.vendorId)!!
            val menuInputDto = menuDtoCache.loadInputDto()!!
            val menu = menuRepository.getMenu(
                cartState.vendorId,
                basket.shipment?.selectedOption ?: 2,
                OrderFlow.fromValue(menuInputDto.orderFlow),
                menuInputDto.orderType
            )
            basketController.restoreCartState(basket, menu, cartState)
            // The reply is sent only after the restore finishes, so Flutter can treat it as
            // confirmation.
            callback?.success(null)
        }
    }

    override fun callMethod(
        method: String,
        args: Any?,
        result: ChannelCallback?,
        context: Context?
    ) {
        when (method) {
            // Arguments that are not an Int are ignored, and result is never answered.
            GET_CART_STATE -> if (args is Int) {
                getCartState(args, result)
            }
            SET_CART_STATE -> (args as? String)?.let { cartState ->
                val dto = try {
                    JsonInvoker.gson().fromJson(
                        cartState,
                        CartStateDto::class.java
                    )
                } catch (e: JsonParseException) {
                    // Malformed JSON becomes null and is dropped below without replying to result.
                    null
                }
                dto?.let { handleSetCartState(dto, result) }
            }
            else -> handleMethod(method, args)
        }
    }

    override fun getChannelName(): String {
        return CHANNEL_NAME
    }

    /**
     * Callers supply the disposable container and coroutine scope for each instance, which ties
     * its lifetime to theirs.
     */
    interface Factory {
        fun create(
            compositeDisposable: CompositeDisposable,
            coroutineScope: CoroutineScope
        ): CartChannel
    }

    companion object {
        private fun fetchAndClearCart(
            basketController: BasketController,
            vendorId: Int
        ): BasketSummary? {
            // Returns null when the vendor has no basket and leaves the cart id untouched.
            // Otherwise it sets the cart id to the vendor id as text, so vendor 42 gives "42".
            return basketController.getBasketForVendor(vendorId)?.also {
                basketController.setCartId(vendorId.toString())
            }
        }

        /**
         * This is used only after initialization; if there is still no basket, the !! throws and
         * the chain fails into the error branch.
         */
        private fun getCartOrThrow(basketController: BasketController, vendorId: Int) =
            basketController.getBasketForVendor(vendorId)!!

        private const val CHANNEL_NAME = "hsf.CartService"
        private const val GET_CART_STATE = "getCartState"
        private const val SET_CART_STATE = "setCartState"
        private const val CART_STATE = "cartState"
    }

    object CartJsonMapper : Function1<BasketSummary, String?> {
        /**
         * Passes through null whenever toJsonOrNull cannot serialize the converted state.
         */
        override fun invoke(cart: BasketSummary): String? = CartStateConverter.toCartState(cart).toJsonOrNull()
    }

    object CartStateMapper : Function1<BasketSummary, CartStateDto> {
        override fun invoke(cart: BasketSummary) = CartStateConverter.toCartState(cart)
    }
}
