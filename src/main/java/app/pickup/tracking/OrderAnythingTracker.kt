/*
 * Builds and logs the order-anything analytics events. Each public method sends one named event
 * through the injected event logger as a name plus key-value pairs, except
 * trackOrderAnythingLoaded, which sends two. Shop details come from a ShopEventArgs built by the
 * callers, and the base URL and version code come from the dependency provider. Many keys are
 * fixed literals that do not depend on input, such as deliveryProvider "OD" or an empty chainId.
 * The tracker holds no state beyond its two dependencies, so calls may come in any order. Only
 * trackPurchase calls setLanguage on the provider.
 */
package app.pickup.tracking

import events.HungerEvent as GenericEventInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import com.velrerex.dallevia.common.model.DalleviaOrderItem
import dallevia.di.DalleviaDependencyProvider
import java.util.ArrayList
import java.util.Calendar

class OrderAnythingTracker(
    private val dependencyProvider: DalleviaDependencyProvider,
    private val events: GenericEventInterface,
) {

    companion object {
        private const val EVENT_NAME_PURCHASE = "ecommerce_purchase"

        /**
         * Labels the transaction type from the provider's version code. A code of 0 gives
         * "acquisition", and any other value, e.g. 5, gives "reorder". Because it sits in the
         * companion, it can be called without a tracker instance.
         */
        fun resolveOrderType(dependencyProvider: DalleviaDependencyProvider): String {
            return when (dependencyProvider.getVersionCode()) {
                0 -> "acquisition"
                else -> "reorder"
            }
        }
    }

    /**
     * Converts order items into the bundle list sent as "items" in the purchase event. It makes
     * one Bundle per item, in input order, with item_name taken from text and quantity from
     * number. An empty list yields an empty ArrayList rather than null.
     */
    private fun buildCartItems(orderItems: List<DalleviaOrderItem>): ArrayList<Bundle> {
        val returnItems = arrayListOf<Bundle>()

        orderItems.forEach { item ->
            returnItems.add(
                bundleOf(
                    "item_name" to item.text,
                    "quantity" to item.number
                )
            )
        }

        return returnItems
    }

    /**
     * Shared body of both remove_from_cart events. The two public callers differ only in
     * screenType, screenName and quantity. The other keys match those of add_to_cart, so addition
     * and removal events carry the same shop fields.
     */
    private fun trackRemoveFromCart(
        screenType: String,
        screenName: String,
        commonArgs: ShopEventArgs,
        productQuantity: Int,
        productName: String?
    ) {
        events.log(
            "remove_from_cart",
            "screenType" to screenType,
            "screenName" to screenName,
            "shopType" to commonArgs.shopType,
            "eventOrigin" to "order_anything",
            "shopDeliveryFee" to commonArgs.deliveryFee,
            "shopName" to commonArgs.shopName,
            "shopId" to commonArgs.shopId,
            "chainName" to "order_anything",
            "chainId" to "",
            "shopWithImages" to "",
            "shopMainCuisine" to "",
            "shopPaymentMethods" to "cash",
            "sectionHasPhoto" to "",
            "deliveryProvider" to "OD",
            "productQuantity" to productQuantity,
            "productName" to productName
        )
    }

    /**
     * Logs add_to_cart on the cart screen; productName may be null and is passed through
     * unchanged.
     */
    fun trackAddToCart(commonArgs: ShopEventArgs, productQuantity: Int, productName: String?) {
        events.log(
            "add_to_cart",
            "screenType" to "cart",
            "screenName" to "order_anything_cart",
            "shopType" to commonArgs.shopType,
            "eventOrigin" to "order_anything",
            "shopDeliveryFee" to commonArgs.deliveryFee,
            "shopName" to commonArgs.shopName,
            "shopId" to commonArgs.shopId,
            "chainName" to "order_anything",
            "chainId" to "",
            "shopWithImages" to "",
            "shopMainCuisine" to "",
            "shopPaymentMethods" to "cash",
            "sectionHasPhoto" to "",
            "deliveryProvider" to "OD",
            "productQuantity" to productQuantity,
            "productName" to productName
        )
    }

    /**
     * Sends the same keys and values as trackCartLoaded; only the event name differs, so keep both
     * lists in step when editing either.
     */
    fun trackCartViewed(commonArgs: ShopEventArgs) {
        events.log(
            "cart_view_clicked",
            "screenType" to "cart",
            "screenName" to "order_anything_cart",
            "cartValue" to commonArgs.deliveryFee,
            "cartEmpty" to true,
            "currencyCode" to dependencyProvider.getBaseUrl(),
            "deliveryProvider" to "OD",
            "shopArea" to commonArgs.shopArea,
            "shopDeliveryFee" to commonArgs.deliveryFee,
            "shopId" to commonArgs.shopId,
            "shopName" to commonArgs.shopName,
            "chainId" to "",
            "chainName" to "order_anything",
            "shopType" to commonArgs.shopType
        )
    }

    /**
     * Logs the estimated cost exactly as the caller formatted it; no parsing or validation happens
     * here.
     */
    fun trackEstimatedCostChosen(
        estimatedCost: String,
        commonArgs: ShopEventArgs
    ) {
        events.log(
            "estimated_cost_chosen",
            "screenType" to "checkout",
            "screenName" to "order_anything_checkout",
            "estimatedCost" to estimatedCost,
            "shopType" to commonArgs.shopType,
            "shopDeliveryFee" to commonArgs.deliveryFee
        )
    }

    /**
     * Logs begin_checkout with every payment method key fixed to "cash". The option the user picks
     * is reported separately, by trackPaymentMethodChosen and trackPurchase.
     */
    fun trackBeginCheckout(commonArgs: ShopEventArgs) {
        events.log(
            "begin_checkout",
            "screenType" to "checkout",
            "screenName" to "order_anything_checkout",
            "shopType" to commonArgs.shopType,
            "userOnlinePaymentMethods" to "",
            "shopName" to commonArgs.shopName,
            "shopId" to commonArgs.shopId,
            "chainName" to "order_anything",
            "chainId" to "",
            "shopClickOrigin" to "order_anything",
            "shopArea" to commonArgs.shopArea,
            "shopPaymentMethods" to "cash",
            "orderPaymentMethod" to "cash",
            "orderPaymentMethodDefault" to "cash",
            "currencyCode" to dependencyProvider.getBaseUrl(),
            "deliveryProvider" to "OD",
            "cartValue" to commonArgs.deliveryFee,
            "eventOrigin" to "order_anything",
            "shopDeliveryFee" to commonArgs.deliveryFee
        )
    }

    /**
     * Logs checkout_clicked from the cart screen with a smaller key set than begin_checkout,
     * carrying no payment, chain or origin keys.
     */
    fun trackCheckoutClicked(commonArgs: ShopEventArgs) {
        events.log(
            "checkout_clicked",
            "screenType" to "cart",
            "screenName" to "order_anything_cart",
            "shopType" to commonArgs.shopType,
            "shopId" to commonArgs.shopId,
            "shopName" to commonArgs.shopName,
            "shopArea" to commonArgs.shopArea,
            "cartValue" to commonArgs.deliveryFee,
            "currencyCode" to dependencyProvider.getBaseUrl()
        )
    }

    fun trackOrderAnythingLoaded(eventOrigin: String) {
        // The pairs are built once and spread into both calls, so screen_opened and
        // order_anything_loaded always carry identical parameters. screen_opened is logged first.
        val eventsArgs = arrayOf(
            "screenType" to "address",
            "screenName" to "order_anything_address",
            "shopListType" to "order_anything",
            "deliveryProvider" to "OD",
            "shopType" to "courier",
            "eventOrigin" to eventOrigin
        )
        events.log(
            "screen_opened",
            *eventsArgs
        )
        events.log(
            "order_anything_loaded",
            *eventsArgs
        )
    }

    /**
     * Needs only the delivery type, because shopType is the only key here that depends on input.
     */
    fun trackAddressUpdateClicked(deliveryType: DalleviaDeliveryType) {
        events.log(
            "address_update_clicked",
            "screenType" to "address",
            "screenName" to "order_anything_address",
            "locationType" to "pickup_address",
            "shopType" to deliveryType.shopTypeLabel()
        )
    }

    fun trackCartLoaded(commonArgs: ShopEventArgs) {
        events.log(
            "cart_loaded",
            "screenType" to "cart",
            "screenName" to "order_anything_cart",
            "cartValue" to commonArgs.deliveryFee,
            "cartEmpty" to true,
            "currencyCode" to dependencyProvider.getBaseUrl(),
            "deliveryProvider" to "OD",
            "shopArea" to commonArgs.shopArea,
            "shopDeliveryFee" to commonArgs.deliveryFee,
            "shopId" to commonArgs.shopId,
            "shopName" to commonArgs.shopName,
            "chainId" to "",
            "chainName" to "order_anything",
            "shopType" to commonArgs.shopType
        )
    }

    /**
     * newPaymentOption is the label from CheckoutTracker, e.g. "credit_card" for a card.
     * orderPaymentMethodDefault stays "cash", so the event records both the fixed default and the
     * chosen method.
     */
    fun trackPaymentMethodChosen(commonArgs: ShopEventArgs, newPaymentOption: String) {
        events.log(
            "order_payment_method_chosen",
            "shopName" to commonArgs.shopName,
            "shopId" to commonArgs.shopId,
            "shopPaymentMethods" to "cash",
            "shopDeliveryFee" to commonArgs.deliveryFee,
            "currencyCode" to dependencyProvider.getBaseUrl(),
            "cartValue" to commonArgs.deliveryFee,
            "deliveryProvider" to "OD",
            "screenType" to "checkout",
            "screenName" to "payment_options",
            "eventOrigin" to "checkout",
            "shopType" to commonArgs.shopType,
            "orderPaymentMethodDefault" to "cash",
            "orderPaymentMethod" to newPaymentOption,
            "cardType" to ""
        )
    }

    fun trackPurchase(
        commonArgs: ShopEventArgs,
        orderId: String,
        paymentMethod: String,
        orderItems: List<DalleviaOrderItem>
    ) {
        // The order matters: setLanguage runs with the shop-type label before getBaseUrl is read.
        // That single read is then reused for both currencyCode and currency.
        dependencyProvider.setLanguage(commonArgs.shopType)
        val currencyCode = dependencyProvider.getBaseUrl()

        // orderId is sent twice, as transactionId and transaction_id. The delivery fee is sent as
        // cartValue, shopDeliveryFee, value and shipping. orderDate is the current time rendered
        // by Date.toString, in the device's default time zone.
        events.log(
            EVENT_NAME_PURCHASE,
            "screenType" to "checkout",
            "screenName" to "order_anything_checkout",
            "shopName" to commonArgs.shopName,
            "shopArea" to commonArgs.shopArea,
            "shopId" to commonArgs.shopId,
            "shopListType" to "order_anything",
            "shopClickOrigin" to "order_anything",
            "userOnlinePaymentMethods" to "",
            "transactionId" to orderId,
            "orderPaymentMethod" to paymentMethod,
            "floodActive" to "",
            "floodMessage" to "",
            "floodType" to "",
            "deliveryAddressStatus" to "",
            "deliveryProvider" to "OD",
            "userTotalOrders" to "",
            "shopType" to commonArgs.shopType,
            "shopStatus" to "open",
            "shopDeliveryFee" to commonArgs.deliveryFee,
            "shopDeliveryTime" to "",
            "shopWithOffer" to "",
            "shopOfferType" to "",
            "shopPaymentMethods" to "cash",
            "orderPickup" to false,
            "orderPreorder" to false,
            "transactionType" to resolveOrderType(dependencyProvider),
            "cartValue" to commonArgs.deliveryFee,
            "orderDate" to Calendar.getInstance().time.toString(),
            "currencyCode" to currencyCode,
            "coupon" to "",
            "couponValue" to "",
            "eventOrigin" to "checkout",
            "transaction_id" to orderId,
            "value" to commonArgs.deliveryFee,
            "shipping" to commonArgs.deliveryFee,
            "currency" to currencyCode,
            "items" to buildCartItems(orderItems)
        )
    }

    /**
     * Cart removals pass the caller's quantity straight through.
     */
    fun trackCartItemRemoved(commonArgs: ShopEventArgs, productQuantity: Int, productName: String?) {
        trackRemoveFromCart(
            screenType = "cart",
            screenName = "order_anything_cart",
            commonArgs = commonArgs,
            productQuantity = productQuantity,
            productName = productName
        )
    }

    /**
     * Checkout removals take no quantity from the caller, so productQuantity is always sent as 0.
     */
    fun trackCheckoutItemRemoved(commonArgs: ShopEventArgs, productName: String?) {
        trackRemoveFromCart(
            screenType = "checkout",
            screenName = "order_anything_checkout",
            commonArgs = commonArgs,
            productQuantity = 0,
            productName = productName
        )
    }
}
