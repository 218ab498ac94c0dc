/*
 * Turns vendor-redirection view states from the order history screen into UI actions: a loading
 * indicator, an empty state, a toast, one of two dialogs, or opening a vendor menu. bindState is
 * the single entry point. It takes the host activity and the child fragment manager from the
 * fragment, then dispatches on the state; handleErrorState and handleRedirectState split further
 * by error type or menu type. Each error and navigation branch calls hideLoading before it acts.
 * Both dialogs are built lazily once per handler and reused, and their listeners are set again on
 * each showing, so button presses reach the callbacks passed in with the latest state.
 */
package com.velrerex.android.web.v6.screens.orderhistory.flutter

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.velrerex.android.web.R
import com.velrerex.hs_core.extensions.showDialogIfNotShown
import com.velrerex.orderhistory.view.OrderHistoryVendorRedirectionFailedDialog
import com.velrerex.orderhistory.view.OrderHistoryVendorRedirectionUnavailableDialog
import app.ui.helpers.startActivityIfPresent
import home.campaign.LoadingCallback
import app.basket9.MenuNavigator
import orderdetails.OrderDetailsNavigator
import app.orderhistory.vendorredirect.VendorRedirectionViewModel.ViewState

class OrderHistoryRedirectionHandler(
    private val orderDetailsNavigator: OrderDetailsNavigator,
    private val menuNavigator: MenuNavigator,
) {

    /**
     * Hooks the host supplies; through LoadingCallback it also provides the showLoading and
     * hideLoading calls used here. onRetry and onDismissed are fired only from dialog buttons, and
     * showEmptyState only from the Dismissed state.
     */
    interface RedirectionCallbacks : LoadingCallback {
        fun onRetry()
        fun showEmptyState()
        fun onDismissed()
    }

    /**
     * Created on first access and then kept, so repeated errors reuse one dialog instance per
     * handler.
     */
    private val failedDialogLazy: Lazy<OrderHistoryVendorRedirectionFailedDialog> = lazy { buildFailedDialog() }
    private val unavailableDialogLazy: Lazy<OrderHistoryVendorRedirectionUnavailableDialog> =
        lazy { buildUnavailableDialog() }

    fun bindState(
        fragment: Fragment,
        state: ViewState,
        callbacks: RedirectionCallbacks,
    ) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // bindState must only be called while it is attached.
        val activity = fragment.requireActivity()
        // Dialogs go on the child fragment manager, which ties them to this fragment rather than
        // to the activity.
        val fragmentManager = fragment.childFragmentManager

        // Any other state leaves the screen as it is, including a visible loading indicator.
        when (state) {
            ViewState.Loading -> callbacks.showLoading()
            ViewState.Dismissed -> callbacks.showEmptyState()
            is ViewState.Error -> handleErrorState(state, callbacks, activity, fragmentManager)
            is ViewState.NavigateToMenu -> handleRedirectState(state, callbacks, activity)
            else -> {/* no-op */}
        }
    }

    private fun buildFailedDialog() = OrderHistoryVendorRedirectionFailedDialog.create()

    private fun buildUnavailableDialog() = OrderHistoryVendorRedirectionUnavailableDialog.create()

    private fun handleErrorState(
        state: ViewState.Error,
        callbacks: RedirectionCallbacks,
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
    ) {
        // Unlisted error types are ignored and, unlike the listed ones, do not hide the loading
        // indicator.
        when (state.type) {
            ViewState.ErrorType.MissingUserAddress -> showMissingAddressToast(callbacks, activity)
            ViewState.ErrorType.VendorNotAvailable -> showVendorUnavailableDialog(callbacks, fragmentManager)
            ViewState.ErrorType.GeneralError -> showGeneralErrorDialog(callbacks, fragmentManager)
            else -> Unit
        }
    }

    private fun showMissingAddressToast(
        loadingCallback: LoadingCallback,
        activity: FragmentActivity,
    ) {
        loadingCallback.hideLoading()
        // Only a short toast is shown; the host gets no onDismissed or onRetry in this case.
        Toast.makeText(activity, R.string.alert_add_address_first, Toast.LENGTH_SHORT).show()
    }

    private fun handleRedirectState(
        state: ViewState.NavigateToMenu,
        callbacks: RedirectionCallbacks,
        activity: FragmentActivity,
    ) {
        when (state.menuType) {
            ViewState.MenuType.ToMenu -> navigateToMenu(callbacks, activity, state)
            ViewState.MenuType.ToDSMenu -> navigateToDsMenu(callbacks, activity, state)
            else -> Unit
        }
    }

    private fun navigateToMenu(
        loadingCallback: LoadingCallback,
        activity: FragmentActivity,
        state: ViewState.NavigateToMenu,
    ) {
        loadingCallback.hideLoading()
        // The fixed source "order_history", the vendor and the pickup flag go to the navigator,
        // and the returned intent is started through startActivityIfPresent.
        val redirectIntent = menuNavigator.navigateFromVendor(
            "order_history",
            activity,
            state.vendor2,
            state.isPickupDelivery(),
        )
        activity.startActivityIfPresent(redirectIntent)
    }

    private fun navigateToDsMenu(
        loadingCallback: LoadingCallback,
        activity: FragmentActivity,
        state: ViewState.NavigateToMenu,
    ) {
        loadingCallback.hideLoading()
        // Unlike navigateToMenu, this path also passes the user's address and the delivery
        // provider, and hands the activity straight to the navigator instead of starting an intent
        // here.
        orderDetailsNavigator.openOrderHistoryStore(
            activity,
            place = state.userAddress,
            vendor = state.vendor2,
            deliveryProvider = state.deliveryProvider,
        )
    }

    private fun showVendorUnavailableDialog(
        callbacks: RedirectionCallbacks,
        fragmentManager: FragmentManager,
    ) {
        callbacks.hideLoading()
        val dialog = getUnavailableDialog()
        // Setting the listener again on each showing binds confirm to the current callbacks.
        dialog.setListener(object : OrderHistoryVendorRedirectionUnavailableDialog.Listener {
            override fun onConfirm() = dismissVendorUnavailableDialog(callbacks)
        })
        // This tag differs from the failed dialog's tag, so the two dialogs are tracked separately
        // in the same fragment manager.
        dialog.showDialogIfNotShown(fragmentManager, "ORDER_HISTORY_VENDOR_REDIRECTION_UNAVAILABLE_DIALOG_TAG")
    }

    private fun showGeneralErrorDialog(
        callbacks: RedirectionCallbacks,
        fragmentManager: FragmentManager,
    ) {
        callbacks.hideLoading()
        val dialog = getFailedDialog()
        // Both buttons dismiss the dialog first and then notify the host: retry goes to onRetry
        // and cancel goes to onDismissed.
        dialog.setListener(object : OrderHistoryVendorRedirectionFailedDialog.Listener {
            override fun onRetry() {
                dialog.dismiss()
                callbacks.onRetry()
            }

            override fun onCancel() {
                dialog.dismiss()
                callbacks.onDismissed()
            }
        })
        dialog.showDialogIfNotShown(fragmentManager, "ORDER_HISTORY_VENDOR_REDIRECTION_FAILED_DIALOG_TAG")
    }

    /**
     * Goes through the lazy getter, so it dismisses the same instance that was shown.
     */
    private fun dismissVendorUnavailableDialog(callbacks: RedirectionCallbacks) {
        getUnavailableDialog().dismiss()
        callbacks.onDismissed()
    }

    private fun getFailedDialog(): OrderHistoryVendorRedirectionFailedDialog = failedDialogLazy.value

    private fun getUnavailableDialog(): OrderHistoryVendorRedirectionUnavailableDialog = unavailableDialogLazy.value
}
