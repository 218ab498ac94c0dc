/*
 * Builds Intents for the checkout, basket and product-detail screens, choosing between a Flutter
 * activity and a native one on each call. The checkout and basket paths start performance traces
 * on both trackers as the Intent is created, not when the screen opens.
 * CheckoutEligibilityProvider decides the checkout route and BasketFwfHelper decides the basket
 * route. The product-detail route depends on MenuFwfHelper plus a positive branch id.
 * provideBasketOrCheckoutIntent just forwards to provideBasketIntent, with the application as the
 * Context.
 */
package zaltefen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import basketflags.BasketFwfHelper
import cart.OrderSource
import com.velrerex.android.web.v6.application.VelreRexApp
import com.velrerex.android.web.v6.flutter.HsFlutterActivity
import com.velrerex.android.web.v6.flutter.HsFlutterFragmentActivity
import com.velrerex.android.web.v6.flutter.platform_views.FlutterMapViewFactory
import com.velrerex.android.web.v6.screens.checkout.view.CheckoutActivity
import com.velrerex.android.web.v6.screens.checkout.view.CheckoutFlutterActivity
import com.velrerex.android.web.v6.screens.preorder.BasketFlutterActivity
import com.velrerex.android.web.v6.screens.preorder.MenuAndCheckoutActivity
import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory
import com.velrerex.basket.screen.BasketActivity
import com.velrerex.hs_core.data.constants.PerformanceDomain
import com.velrerex.hs_core.menu.OrderType
import menudata.Settings
import app.basket9.CheckoutEligibilityProvider
import app.basket9.MenuAndCheckoutIntentProvider
import app.basket9.MenuFwfHelper
import app.basket9.PdpVendorDelivery
import app.menu.OrderFlow
import app.performance.PerformanceTracker
import app.performance2.PerformanceTraceKey
import app.performance2.PerformanceTraceManager

class NavigationIntentFactory(
    private val velreRexApp: VelreRexApp,
    private val perfMonManager: PerformanceTracker,
    private val menuFwfHelper: MenuFwfHelper,
    private val basketFwfHelper: BasketFwfHelper,
    private val menuDataHelper: Settings,
    private val performanceTraceManager: PerformanceTraceManager,
    private val menuActivityFactory: MenuNavigationFactory,
    private val checkoutEligibilityProvider: CheckoutEligibilityProvider
) : MenuAndCheckoutIntentProvider {

    override fun provideSyneTorIntent(branchId: Int?, orderFlow: OrderFlow, isSyneTor: Boolean): Intent {
        // Eligibility alone picks the route; the Flutter path registers FlutterMapViewFactory
        // under the view type "FlutterMapView" for the page.
        return if (checkoutEligibilityProvider.isSyneTorFlowAllowed(branchId,orderFlow,isSyneTor)) {
            perfMonManager.startTrace("screen", "CheckoutFlutter", "checkout")
            // Each route starts two traces: PerformanceTracker gets screen names, and
            // PerformanceTraceManager gets a page key plus the MENUCHECKOUT domain.
            performanceTraceManager.startTrace(PerformanceTraceKey.CHECKOUT_PAGE, PerformanceDomain.MENUCHECKOUT)

            CheckoutFlutterActivity.createIntent(
                velreRexApp, "/checkout/$branchId", listOf(
                    HsFlutterFragmentActivity.PlatformViewConfig(
                        "FlutterMapView",
                        FlutterMapViewFactory::class.java,
                    )
                )
            )

        } else {
            perfMonManager.startTrace("screen", "CheckoutActivity", "cart_checkout")
            performanceTraceManager.startTrace(PerformanceTraceKey.CHECKOUT_NATIVE_PAGE, PerformanceDomain.MENUCHECKOUT)

            // The native checkout Intent carries no extras from this method.
            Intent(velreRexApp, CheckoutActivity::class.java)
        }
    }


    override fun provideBasketOrCheckoutIntent(branchId: Int?, cartOrigin: OrderSource, orderType: OrderType?): Intent {
        // branchId, cartOrigin and orderType pass through unchanged, and the application instance
        // serves as the Context.
        return provideBasketIntent(velreRexApp, branchId, orderType, cartOrigin)
    }

    override fun provideProductDetailIntent(
        branchId: Int?,
        deliveryOption:Int,
        orderFlow: OrderFlow,
        withBundle: Bundle?,
        orderType: OrderType?,
        pdpVendorDelivery: PdpVendorDelivery?
    ): Intent {
        // Uses the Flutter product page only when the flag is on and branchId is positive; for
        // example, branchId 0 or null falls back to the native menu screen.
        if(menuFwfHelper.isFwfEnabled() &&branchId!= null && branchId > 0) {
            // The item id comes from menu settings, not from the arguments.
            val itemId = menuDataHelper.getDefaultItemId()
            // With branchId 12, itemId 5, deliveryOption 1 and orderFlow value v, the base is
            // "/branch/12/item/5?delivery_option=1&order_flow=v"; each optional parameter below is
            // appended only when it is non-null.
            var link =
                "/branch/$branchId/item/$itemId?delivery_option=$deliveryOption&order_flow=${orderFlow.value}"
            link += orderType?.let { "&order_type=${it.value}" } ?: ""
            link += pdpVendorDelivery?.vendorName?.let { "&vendor_name=${Uri.encode(it)}" } ?: ""
            link += pdpVendorDelivery?.deliveryFee?.let { "&delivery_fee=${it.toDouble()}" } ?: ""
            link += pdpVendorDelivery?.discountedDeliveryFee
                ?.let { "&discounted_delivery_fee=${it.toDouble()}" } ?: ""
            link += pdpVendorDelivery?.discountPercentage
                ?.let { "&discount_percentage=${it.toDouble()}" } ?: ""

            return HsFlutterActivity.createIntent(
                velreRexApp,
                link,
            )
        }
        else {
            // This native path uses only withBundle; deliveryOption, orderFlow, orderType and
            // pdpVendorDelivery are not passed on.
            return menuActivityFactory.createStartIntent(
                velreRexApp,
                MenuAndCheckoutActivity.StartScreen.MENU_ITEM,
                withBundle
            )
        }
    }

    override fun provideBasketIntent(
        context: Context,
        branchId: Int?,
        orderType: OrderType?,
        cartOrigin: OrderSource
    ): Intent {
        // The Flutter basket needs a non-null branchId, because the !! throws NullPointerException
        // on null; the native BasketActivity never receives it.
        val intent = if (basketFwfHelper.isFlutterEnabled()) {
            perfMonManager.startTrace("screen", "CartFlutter", "cart")
            BasketFlutterActivity.createIntent(context, branchId!!, orderType, cartOrigin)
        } else {
            perfMonManager.startTrace("screen", "BasketActivity", "basket")
            Intent(context, BasketActivity::class.java)
        }
        // Both routes get ORDER_TYPE, and a null orderType is stored as an empty string rather
        // than left out.
        intent.putExtra("ORDER_TYPE", orderType?.value ?: "")
        return intent
    }
}
