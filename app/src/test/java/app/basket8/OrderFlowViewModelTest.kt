/*
 * Checks that when clearing the basket fails with a null throwable, OrderFlowViewModel still goes
 * on to ask for pricing. The collaborators are JDK dynamic proxies from stub, and each one answers
 * a call by its method name. The basket stub answers removeBasket by calling the listener's
 * onError(null), and the coupon service stub records any getPricing call. The private
 * initializeCartAsync is then invoked through reflection with a prepared cart model.
 */
package app.basket8

import address.SelectedAddressComponent
import address.SelectedAddressSource
import app.basket.listener.BasketListener
import app.basket2.BasketController
import app.cart3.BasketInitializer
import app.config5.LocaleManager
import app.menu.OrderFlow
import app.menu4.MenuDtoCache
import app.menu4.VendorRepositoryImpl
import app.model.Place2
import app.order.api.CouponOrderService
import app.util3.SchedulerTransformers
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.hs_core.menu.OrderType
import errors.ErrorReporter
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertTrue
import org.junit.Test

class OrderFlowViewModelTest {

    /**
     * Builds a proxy of interface T that sends every call to answer, with the method name and
     * arguments; by default it returns null for everything. A Java proxy that returns null from a
     * method with a primitive return type throws NullPointerException, so these stubs suit methods
     * that return objects or nothing.
     */
    private inline fun <reified T> stub(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    @Test
    fun basketClearErrorWithoutThrowableStillInitializesCart() {
        var pricingAsked = false
        val basket = stub<BasketController> { name, args ->
            if (name == "removeBasket") (args!![0] as BasketListener).onError(null); null
        }
        val address = SelectedAddressComponent(stub<SelectedAddressSource> { name, _ ->
            if (name == "getSelectedAddress") Place2(1, "home", 1.0, 2.0) else null
        })
        val api = stub<CouponOrderService> { name, _ -> if (name == "getPricing") pricingAsked = true; null }
        // Trampoline schedulers run both the subscribe and observe work on the calling thread, so
        // any pricing request happens before the assertion below.
        val rx = SchedulerTransformers(Schedulers.trampoline(), Schedulers.trampoline())
        val viewModel = OrderFlowViewModel(
            stub(), VendorRepositoryImpl(stub(), rx), address, BasketInitializer(api, address, basket),
            ErrorReporter(), stub(), stub(), rx, basket, stub(), MenuDtoCache(stub(), LocaleManager(), ErrorReporter())
        )
        val delivery = Delivery().apply { branchId = 5 }
        val model = OrderFlowViewModel.InitializeCartModel(delivery, OrderType.M41, OrderFlow.NORMAL, "1", null, null, null)
        OrderFlowViewModel::class.java.getDeclaredMethod("initializeCartAsync", model.javaClass)
            .apply { isAccessible = true }.invoke(viewModel, model)
        assertTrue(pricingAsked)
    }
}
