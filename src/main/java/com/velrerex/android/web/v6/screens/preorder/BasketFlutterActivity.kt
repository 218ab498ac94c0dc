/*
 * Launches and hosts the basket screen on the Flutter base activity. createIntent builds an
 * initial path of the form "/cart/<vendorId>?cart_origin=…", adding an order_type parameter for
 * one order type only. In onCreate, FlutterSetup is installed before super.onCreate, the activity
 * registers as the click listener and the intent extras go to the view model. Three LiveData
 * observers then drive navigation or closing. The listener is removed again in onDestroy.
 */
package com.velrerex.android.web.v6.screens.preorder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.basket8.BasketFlutterViewModel
import app.provider3.ClickDispatcher
import cart.OrderSource
import com.velrerex.android.web.v6.flutter.HsFlutterFragmentActivity
import com.velrerex.hs_core.menu.OrderType
import androidx.activity.viewModels
import menu.MenuNavigationHelper
import javax.inject.Inject
import setup.FlutterSetup

class BasketFlutterActivity : HsFlutterFragmentActivity(), ClickDispatcher.Listener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var basketNavigator: MenuNavigationHelper

    @Inject
    lateinit var cartFlutterController: ClickDispatcher

    /**
     * Created lazily from the injected factory, so it must not be touched before injection has
     * filled viewModelFactory.
     */
    private val viewModel by viewModels<BasketFlutterViewModel> { viewModelFactory }

    private fun observeViewModel() {
        // Navigates only on true and only when the intent carries extras; false or a missing
        // bundle does nothing.
        viewModel.reorderReady.observe(this) {
            if (it) {
                intent.extras?.let { extras ->
                    basketNavigator.navigateFromBundle(this, extras)
                }
            }
        }
        // Emissions are destructured as a pair and always route with the fixed source "shop_list".
        viewModel.vendorResult.observe(this) { (vendor, hasDeliveries) ->
            basketNavigator.navigateFromVendor("shop_list", this, vendor, hasDeliveries)
        }
        // Every emission closes the screen, whatever its value.
        viewModel.basketEmpty.observe(this) {
            closeBasket()
        }
    }

    private fun closeBasket() {
        // Runs before finish() so the clearing happens while the activity is still alive.
        viewModel.clearBasketIfRequired()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        FlutterSetup.install(this)
        super.onCreate(savedInstanceState)
        // Paired with setListener(null) in onDestroy, so the controller holds no reference to a
        // destroyed activity.
        cartFlutterController.setListener(this)
        viewModel.readArguments(intent.extras)
        observeViewModel()
    }

    override fun onDestroy() {
        cartFlutterController.setListener(null)
        super.onDestroy()
    }

    /**
     * itemId is ignored; any click requests the basket.
     */
    override fun onItemClick(itemId: Int) {
        viewModel.onBasketRequested()
    }

    companion object {

        fun createIntent(
            context: Context,
            vendorId: Int,
            orderType: OrderType?,
            cartOrigin: OrderSource
        ): Intent {
            // For example, vendorId 42 gives "/cart/42?cart_origin=" plus the origin value;
            // "&order_type=" is appended only when orderType is M41, and null never matches.
            val builder = StringBuilder("/cart/").append(vendorId)
            builder.append("?cart_origin=").append(cartOrigin.value)
            if (orderType == OrderType.M41) {
                builder.append("&order_type=").append(orderType.value)
            }
            val initialUrl = builder.toString()
            // The base helper's intent is retargeted to this class, with an empty extra list.
            return HsFlutterFragmentActivity.intentForInitialPath(context, initialUrl, arrayListOf())
                .setClass(context, BasketFlutterActivity::class.java)
        }
    }
}
