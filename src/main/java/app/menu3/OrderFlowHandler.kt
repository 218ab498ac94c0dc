/*
 * Binds meal swimlane taps to an order flow and turns the view model's resulting states into
 * screen launches. Each bind creates a view model and starts a flow for meal-for-one or cheap-meal
 * swimlanes. A state observer, with the context as lifecycle owner, is registered at most once per
 * handler. States drive the progress indicator, and a Navigate state opens a product detail screen
 * for M41 or a menu screen for cheap meals. The context is cast to LifecycleOwner, to
 * ComponentActivity for menus, and optionally to ProgressView.
 */
package app.menu3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import app.basket8.OrderFlowViewModel
import app.basket8.OrderFlowViewModelFactory
import app.basket8.OrderRequest
import app.extensions.observeNonNull
import app.injectors2.SwimlaneItemBinder
import app.injectors2.SwimlaneType
import app.menu.OrderFlow
import app.swimlane4.SwimlaneProduct
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.screens.preorder.dto.toDeliveryOption
import com.velrerex.hs_core.menu.OrderType
import meals.swimlane.ZenviLiaOrigin
import app.basket9.MenuAndCheckoutIntentProvider
import app.basket9.MenuNavigator
import app.basket9.PdpVendorDelivery
import progress.ProgressView
import tracking.events.MealForOneTracker

class OrderFlowHandler(
    private val orderFlowViewModelFactory: OrderFlowViewModelFactory,
    private val menuAndCheckoutIntentProvider: MenuAndCheckoutIntentProvider,
    private val menuNavigator: MenuNavigator,
    private val zenviLiaAnalytics: MealForOneTracker,

    ) : SwimlaneItemBinder {

    /**
     * Set on the first observeOrderFlow call; later calls return early, so this handler registers
     * only one observer.
     */
    private var observing = false
    /**
     * Replaced on every bind, and createMenuIntent reads the current one to build its tracking
     * data.
     */
    private var orderFlowViewModel: OrderFlowViewModel? = null

    override fun bindMealView(
        context: Context,
        product: SwimlaneProduct,
        type: SwimlaneType,
        origin: ZenviLiaOrigin,
        position: Int,
        homeModuleSlug: String?
    ) {
        orderFlowViewModel = orderFlowViewModelFactory.create(context)

        observeOrderFlow(context)

        // Only these two swimlane types start a flow. Any other type still creates the view model
        // and observer but tracks and starts nothing.
        val orderType = when (type) {
            SwimlaneType.MEAL_FOR_ONE -> OrderType.M41
            SwimlaneType.CHEAP -> OrderType.CHEAP_MEALS
            else -> null
        }

        if (orderType != null) {
            zenviLiaAnalytics.trackMealClicked(product, type, position, origin)
            orderFlowViewModel?.startOrderFlow(
                orderType,
                position = position,
                homeModuleSlug = homeModuleSlug,
                swimlaneProduct = product
            )
        }
    }

    private fun observeOrderFlow(context: Context) {
        if (observing) return
        observing = true
        orderFlowViewModel?.uiState
            ?.observeNonNull(context as LifecycleOwner){ orderRequest -> handleOrderFlowState(context, orderRequest)}
    }

    private fun handleOrderFlowState(context: Context, orderRequest: OrderRequest){
        // Progress shows only while the state is Loading; every other state, Navigate included,
        // hides it.
        showProgress(context, orderRequest == OrderRequest.Loading)
        if (orderRequest is OrderRequest.Navigate) launchOrderFlow(context, orderRequest)
    }

    private fun launchOrderFlow(context: Context, navigateState: OrderRequest.Navigate) {
        val delivery = navigateState.delivery
        val orderType = navigateState.orderType

        val intent = when (orderType) {
            OrderType.M41 -> {
                createPdpIntent(
                    delivery,
                    orderType,
                    navigateState.orderFlow,
                    navigateState.pdpVendorDelivery
                )
            }

            OrderType.CHEAP_MEALS -> {
                createMenuIntent(
                    context,
                    navigateState.menuItemId,
                    delivery,
                    navigateState.homeModuleSlug.orEmpty(),
                    navigateState.position ?: 0,
                    orderType
                )
            }
        }
        // createMenuIntent always returns an Intent, so only a null product-detail intent skips
        // starting an activity.
        intent?.let { context.startActivity(it) }
    }

    /**
     * Does nothing when the context is not a ProgressView.
     */
    private fun showProgress(context: Context, visible: Boolean) {
        (context as? ProgressView)?.showProgress(visible)
    }


    private fun createMenuIntent(
        context: Context,
        menuItemId: String?,
        delivery: Delivery,
        homeModuleSlug: String,
        position: Int,
        orderType: OrderType,
    ): Intent {
        // This is null when no view model is set, which also leaves the slug null.
        val vendorGtm =  orderFlowViewModel?.buildVendorGtm(position, orderType, homeModuleSlug)
        val args = Bundle().apply {
            putParcelable("DELIVERY", delivery)
            putParcelable("VENDOR_GTM", vendorGtm)
            putString("slug", vendorGtm?.shopListType)
            putString("MENU_ITEM_ID", menuItemId)
            // The position comes from the Navigate state, or 0 when that state had none.
            putInt("VENDOR_POSITION", position)
        }
        // Context must be a ComponentActivity, or the cast throws. The navigator always builds a
        // menu intent when the bundle carries a delivery, as it does here.
        return checkNotNull(menuNavigator.navigateFromBundle(context as ComponentActivity, args))
    }

    /**
     * Builds the intent from the delivery's branch id and its derived delivery option, plus the
     * flow, the order type and the optional vendor delivery.
     */
    private fun createPdpIntent(
        delivery: Delivery,
        orderType: OrderType,
        orderFlow: OrderFlow,
        pdpVendorDelivery: PdpVendorDelivery?
    ) = menuAndCheckoutIntentProvider.provideProductDetailIntent(
        branchId = delivery.branchId,
        deliveryOption = delivery.toDeliveryOption(),
        orderFlow = orderFlow,
        orderType = orderType,
        pdpVendorDelivery = pdpVendorDelivery
    )

}
