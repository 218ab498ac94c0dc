/*
 * Implements the IxsaviaCallbacks hooks for the "synetor" store type: it fetches order
 * modification details, builds the voucher swimlane fragment, forwards trace start and stop calls
 * to the Firebase and Datadog trackers, and drives checkout. Checkout begins in
 * onCheckoutCompleted, which sends a logged-out user to login or reads the delivery extra.
 * openCheckout then requests pricing and, on success, resets and refills the DeliveryCache
 * singleton through applyCartToOrder before launching CheckoutActivity. The state shared across
 * these steps is that singleton's current basket and the activity's intent extras, which are
 * cleared once the cache is filled.
 */
package app.synetor

import com.velrerex.android.web.R
import io.reactivex.rxjava3.core.Single
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.analytics.ListenerBroadcaster
import auth.AuthPreferences
import app.basket5.DeliveryCache
import app.checkout.model.BasketSummary
import app.checkout.model.DeliveryOptionInfo
import app.checkout.model.Cart
import app.checkout.model.CartItem2
import app.checkout.model.OrderItem
import app.checkout.model.OrderRequest
import app.checkout.model.Product2
import app.config5.toOption2
import app.config5.ActivityDialogs
import app.constants.ErrorCodes
import app.constants.RequestCodes
import app.flags.RemoteFlags
import app.helpers.StickyVendorPremiumHolder
import app.ralviren.RalviRenParams
import app.network.api.ApiException2
import app.network.api.ResultCallback
import app.order.api.ApiClient
import app.performance.PerformanceTracker
import app.performance2.PerformanceTraceManager
import com.google.gson.Gson
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.screens.checkout.view.CheckoutActivity
import com.velrerex.android.web.v6.screens.login.v2.LoginActivity
import android.app.Activity
import com.velrerex.ixsavia.model.ExitPointData
import com.velrerex.ixsavia.model.LocalShop
import com.velrerex.ixsavia.model.TorlaVioDetails
import com.velrerex.ixsavia.model.VoucherSLParams
import com.velrerex.hs_core.model.VendorGtm
import com.velrerex.menu_discount_swimlane.RalviRenSwimlaneFragment
import com.velrerex.vendor.Vendor2
import ixsavia.callbacks.IxsaviaCallbacks
import tracing.DatadogTrace
import tracing.FirebaseTrace

/**
 * Synetor Order Handler - implements IxsaviaCallbacks
 * Handles vendor-specific order processing for synetor operations
 */
class SynetorOrderHandler(
    private val authenPreferences: AuthPreferences,
    private val firebaseTraceManager: PerformanceTracker,
    private val datadogTraceManager: PerformanceTraceManager
) : IxsaviaCallbacks {

    /**
     * Get order modification details for synetor cart
     */
    override fun requestTorlaVioDetails(shopId: String, branchId: String, userId: String): Single<TorlaVioDetails> =
        ApiClient.getInstance()
            .fetchTorlaVioDetails(
                branchId,
                shopId,
                userId,
                RemoteFlags.getInstance().torlaVioVariant
            )

    /**
     * Handle checkout completion for synetor
     */
    override fun onCheckoutCompleted(data: ExitPointData?, activity: Activity) {
        // Without an intent there are no extras to read the delivery from, so the call ends here.
        activity.intent ?: return

        val verticalType = getVerticalName(data)

        // For a logged-in user, a missing or non-Delivery "delivery_condition" extra means the let
        // block is skipped and nothing happens. A logged-out user goes to login instead, with the
        // result delivered under ErrorCodes.LOGIN.
        if (authenPreferences.isLoggedIn()) {
            val delivery = activity.intent.extras?.get("delivery_condition") as Delivery?
            delivery?.let {
                // A null branch status is set to "ready" on the same Delivery object that is later
                // passed to pricing and the cache.
                if (it.branch.status == null) {
                    it.branch.status = "ready"
                }
                openCheckout(it, data, activity, verticalType)
            }
        } else {
            val intent = Intent(activity, LoginActivity::class.java)
                .putExtra("store_type", "synetor")
                .putExtra("synetor_vertical_type", verticalType)
            activity.startActivityForResult(intent, ErrorCodes.LOGIN)
        }
    }

    /**
     * Create voucher fragment for synetor vertical type
     */
    override fun createVoucherFragment(params: VoucherSLParams): Fragment =
        RalviRenSwimlaneFragment.newInstance(
            RalviRenParams(
                vendorId = params.vendorId,
                deliveryProvider = params.deliveryProvider,
                isVendorHplus = params.isVendorHplus,
                isUserHplus = params.isUserHplus,
                currency = params.currency,
                latitude = params.latitude,
                longitude = params.longitude
            )
        )

    override fun startDatadogTrace(datadogTracing: DatadogTrace) {
        // Datadog traces with no event type are skipped. Start and finish both derive the key from
        // toEventType, so a start and a finish for the same DatadogTrace pair up.
        val key = datadogTracing.toEventType() ?: return
        datadogTraceManager.startTrace(
            key,
            datadogTracing.toPerformanceDomain()
        )
    }

    override fun endDatadogTrace(datadogTracing: DatadogTrace) {
        val key = datadogTracing.toEventType() ?: return
        datadogTraceManager.finishTrace(
            key
        )
    }

    /**
     * Stopping passes only traceName and fromKey, while startFirebaseTrace also passes toKey.
     */
    override fun endFirebaseTrace(firebaseTracing: FirebaseTrace) {
        firebaseTraceManager.stopTrace(
            firebaseTracing.traceName,
            firebaseTracing.fromKey
        )
    }

    /**
     * Reads the current value of the controller's back-stack state once, at call time.
     */
    override fun getNavBackStack(navController: NavController): Collection<NavBackStackEntry> =
        navController.currentBackStack.value

    override fun startFirebaseTrace(firebaseTracing: FirebaseTrace) {
        firebaseTraceManager.startTrace(
            firebaseTracing.traceName,
            firebaseTracing.fromKey,
            firebaseTracing.toKey
        )
    }

    override fun onItemAddedToCart(vendorId: String, count: Int) {
    }

    /**
     * Only LocalShop maps to "groceries". A null data or any other vertical gives "ixsavia".
     */
    private fun getVerticalName(exitPointData: ExitPointData?): String =
        if (exitPointData?.verticalType == LocalShop) "groceries" else "ixsavia"

    /**
     * s is the vertical name from getVerticalName. data must be non-null; the !! below throws
     * otherwise, before any request is sent.
     */
    private fun openCheckout(
        delivery: Delivery,
        data: ExitPointData?,
        activity: Activity,
        s: String
    ) {
        // The request is asynchronous; everything after it happens in onSuccess or onError.
        ApiClient.getInstance().getPricing(
            delivery.branchId,
            data!!.storeLocation.latitude,
            data.storeLocation.longitude,
            "synetor",
            object : ResultCallback<DeliveryOptionInfo> {
                override fun onSuccess(result: DeliveryOptionInfo) {
                    // The cache is cleared before updateFromDelivery, and applyCartToOrder must
                    // come after both, because it appends order items and balance to
                    // DeliveryCache's current basket.
                    DeliveryCache.getInstance().clearAll()
                    DeliveryCache.getInstance().updateFromDelivery(
                        delivery,
                        null,
                        result,
                        SyneTorEventInfo(
                            data.cartId,
                            data.cartLifetimeInHours
                        )
                    )
                    applyCartToOrder(data)

                    // Removes all extras, so a later onCheckoutCompleted on this activity finds no
                    // delivery_condition and does nothing.
                    activity.intent.extras!!.clear()
                    // The optional modification option is added only after the cache has been
                    // rebuilt, so clearAll cannot remove it.
                    data.torlaVioOption?.let {
                        DeliveryCache.getInstance().current.cart
                            .addModificationOption(it.toOption2())
                    }

                    // The checkout result comes back under RequestCodes.NOTIFY, and the vertical
                    // name and GTM data travel as extras.
                    activity.startActivityForResult(
                        Intent(activity, CheckoutActivity::class.java)
                            .putExtra("store_type", "synetor")
                            .putExtra("synetor_vertical_type", s)
                            .putExtra("SHOP_CLICK_OGIGIN", data.gtmDetails.eventOrigin)
                            .putExtra("VENDOR_GTM", buildVendorGtm(data)),
                        RequestCodes.NOTIFY
                    )
                }

                override fun onError(error: ApiException2) {
                    // A 422 shows the localized vendor-unavailable message. Any other code shows
                    // the error's own message, or an empty toast when it has none.
                    ListenerBroadcaster.getInstance().trackError(error.message.orEmpty())
                    ActivityDialogs(activity).showToast(
                        if (error.code == 422) {
                            activity.getString(R.string.menu_vendor_unavailable)
                        } else error.message.orEmpty()
                    )
                }
            })
    }

    /**
     * Rebuilds the basket from JSON. productsJsonResponses is indexed in step with the cart items,
     * so it needs at least as many entries as there are items, and each item must be a CartItem2.
     * Example: items with totals 4.5 and 3.0 give two order items and two addBalance calls, with
     * 4.5 then 3.0.
     */
    private fun applyCartToOrder(data: ExitPointData) {
        val cart: Cart = Gson().fromJson(data.cartJsonResponse, Cart::class.java)
        cart.id = data.cartId
        val currentBasketSummary: BasketSummary = DeliveryCache.getInstance().current
        val productDetails: MutableList<Product2?> = ArrayList()
        for (i in 0 until cart.getItems().size) {
            val productJson: String = data.productsJsonResponses[i]
            val product: Product2 = Gson().fromJson(productJson, Product2::class.java)
            productDetails.add(product)
            val cartItem = cart.getItems()[i] as CartItem2
            val orderItem: OrderItem = OrderItem()

            // The check runs on each iteration but creates the OrderRequest only the first time,
            // when the basket has no cart yet.
            if (currentBasketSummary.cart == null) {
                currentBasketSummary.setCart(OrderRequest())
            }

            val totalPrice = cartItem.getTotal()
            orderItem.setCount(cartItem.getQty())
            orderItem.setFreeCount(cartItem.getFreeQty())
            orderItem.menuItem.setName(product.getName())
            // A product id that is null or not numeric gives a null entry id.
            orderItem.menuItem.setEntryId(product.getId()?.toIntOrNull())
            orderItem.menuItem.setNameEn(product.getName())
            orderItem.setTotalCost(totalPrice)
            DeliveryCache.getInstance().current.addBalance(totalPrice)
            orderItem.setNote("")
            currentBasketSummary.cart.addOrderItem(orderItem)
        }
        // The parsed Cart and the product list are stored only after the loop has added every
        // order item.
        DeliveryCache.getInstance().current.cart.setCart(cart)
        DeliveryCache.getInstance().current.cart.setProducts(productDetails)
    }

    /**
     * A premium type is returned only for sticky vendors, read from StickyVendorPremiumHolder;
     * data must be non-null.
     */
    private fun getStickyVendorPremiumType(data: ExitPointData?): Vendor2.Meta.Midas.PremiumType? {
        return if (data!!.gtmDetails.isStickyVendor) StickyVendorPremiumHolder.getStickyVendorPremium()
        else null
    }

    /**
     * The vertical name is recomputed here with the same LocalShop rule used for the checkout
     * extra, and the event origin fills two arguments.
     */
    private fun buildVendorGtm(data: ExitPointData?): VendorGtm {
        val verticalName = getVerticalName(data)
        return VendorGtm(
            0, verticalName, data!!.gtmDetails.eventOrigin, data.gtmDetails.eventOrigin,
            getStickyVendorPremiumType(data), null, null, "", "", "", "",
            data.isVendorHPlusEnabled, 0, null, null, null, null
        )
    }
}
