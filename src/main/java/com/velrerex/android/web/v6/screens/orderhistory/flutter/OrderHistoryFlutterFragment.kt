/*
 * Hosts the order history screen in an HsFlutterFragment and answers the callbacks that the
 * Flutter side raises through OrderHistoryFlutterController. The controller holds this fragment as
 * its listener only while the view exists. Reorder and vendor taps go to two fragment-scoped view
 * models, and their LiveData results are handed to helpers that drive one shared progress dialog
 * through loadingView. Login uses the OTP flow with request code 837, and a returning result with
 * that code tells the controller to finish login.
 */
package com.velrerex.android.web.v6.screens.orderhistory.flutter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth3.OtpFragmentFactory
import com.velrerex.android.web.v6.flutter.HsFlutterFragment
import com.velrerex.net.vendor.toStoreType
import com.velrerex.orderhistory.reorder.dto.ReOrderDto
import flutter.bridge2.OrderHistoryFlutterController
import home.campaign.LoadingCallback
import orderdetails.OrderDetailsNavigator
import app.bridge.OrderHistoryCallbacks
import orderhistoryhost.OrderHistoryHost
import app.reorder.ReOrderViewModel
import reorder.view.ReorderViewHelper
import reorder.ui.ReorderUiState
import app.orderhistory.vendorredirect.OrderVendorDto
import app.orderhistory.vendorredirect.VendorRedirectionViewModel
import javax.inject.Inject

class OrderHistoryFlutterFragment : HsFlutterFragment(), OrderHistoryCallbacks {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    internal lateinit var authHandler: OtpFragmentFactory
    @Inject
    internal lateinit var orderHistoryFlutterController: OrderHistoryFlutterController
    @Inject
    lateinit var reorderViewHelper: ReorderViewHelper
    @Inject
    lateinit var vendorRedirectionViewHelper: OrderHistoryRedirectionHandler
    @Inject
    internal lateinit var orderDetailsNavigator: OrderDetailsNavigator

    /**
     * The factory ignores modelClass and always builds ReOrderViewModel through the injected
     * viewModelFactory. It is read lazily on first access, which comes after onAttach has injected
     * it.
     */
    private val reOrderViewModel: ReOrderViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(ReOrderViewModel::class.java) as T
            }
        }
    }
    private val vendorRedirectionViewModel: VendorRedirectionViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(VendorRedirectionViewModel::class.java) as T
            }
        }
    }
    /**
     * Both helpers use this one callback. Showing reuses or creates the single progressDialog,
     * while hiding only dismisses it, so the same dialog can be shown again.
     */
    private val loadingView by lazy {
        object : LoadingCallback {

            override fun showLoading() {
                createProgressDialogIfNeeded().show()
            }

            override fun hideLoading() {
                progressDialog?.dismiss()
            }
        }
    }
    private val listener: OrderHistoryHost.OrderHistoryListener? by lazy {
        // Null when the host activity does not implement the listener; showEmptyState then does
        // nothing.
        requireActivity() as? OrderHistoryHost.OrderHistoryListener
    }
    private var progressDialog: Dialog? = null

    /**
     * Returns the cached dialog if there is one. Otherwise it builds a non-cancelable, untitled
     * dialog with a transparent window background, shows it at once and caches it. The caller's
     * own show() then acts on an already visible dialog.
     */
    private fun createProgressDialogIfNeeded(): Dialog {
        return progressDialog ?: Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // progress dialog layout
            setContentView(2131558663)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            show()
        }.also {
            progressDialog = it
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dagger.android.support.AndroidSupportInjection.inject(this)
    }

    /**
     * The controller listener is cleared first so Flutter callbacks stop reaching a fragment
     * without a view. The dialog is then dropped so a later view builds a fresh one.
     */
    override fun onDestroyView() {
        orderHistoryFlutterController.setListener(null)
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }

    override fun onReOrderClicked(dto: ReOrderDto, onComplete: () -> Unit) {
        // Drops the observer left by any earlier reorder tap, so repeated taps do not stack
        // observers that each call onComplete.
        reOrderViewModel.getState().removeObservers(viewLifecycleOwner)
        reOrderViewModel.onReOrderClicked(
            vendorId = dto.vendorId,
            orderId = dto.orderId,
            storeType = dto.storeType.uppercase().toStoreType()
        )
        reOrderViewModel.getState().observe(viewLifecycleOwner) {
            // onComplete fires on every ReorderDetailState emission, before the helper handles
            // that same state. Every state, this one included, still goes to the helper.
            if (it is ReorderUiState.ReorderDetailState) {
                onComplete()
            }
            reorderViewHelper.handleReOrderState(this, it, loadingView)
        }
    }

    override fun onVendorRedirectionClicked(dto: OrderVendorDto) {
        vendorRedirectionViewModel.loadVendor(dto)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orderHistoryFlutterController.setListener(this)
        // Only events whose content getContentIfNotHandled returns are bound; a null result is
        // skipped. The callbacks route loading to loadingView and send retry and dismiss back to
        // the view model.
        vendorRedirectionViewModel.events.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                vendorRedirectionViewHelper.bindState(
                    this,
                    it,
                    object : OrderHistoryRedirectionHandler.RedirectionCallbacks {
                        override fun hideLoading() = loadingView.hideLoading()

                        override fun showLoading() = loadingView.showLoading()

                        override fun showEmptyState() { listener?.showEmptyState() }

                        override fun onRetry() = vendorRedirectionViewModel.onRetryClicked()

                        override fun onDismissed() = vendorRedirectionViewModel.onDismissClicked()
                    }
                )
            }
        }
    }

    override fun isUserAuthenticated(): Boolean {
        return authHandler.isAvailable()
    }

    /**
     * resultCode and data are not read, so completeLogin runs for any result that carries the auth
     * request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 837: request code of the authentication flow
        if (requestCode == 837) {
            orderHistoryFlutterController.completeLogin()
        }
    }

    override fun onHsPlusBannerTapped() {
        orderDetailsNavigator.openOrderHistory(requireActivity())
    }

    /**
     * Uses the same request code that onActivityResult checks, so a result from this flow leads to
     * completeLogin.
     */
    override fun startAuthFlow() {
        authHandler.showFragment(
            activity = requireActivity(),
            resultRequestCode = 837
        )
    }

    /**
     * The Int id is passed as its decimal string, so 42 becomes "42".
     */
    override fun startOrderDetailsFlow(orderId: Int) {
        orderDetailsNavigator.openOrderDetails(
            context = requireContext(),
            orderId = orderId.toString()
        )
    }

    companion object {
        /**
         * Stores initialPath in the arguments under "hsf_initial_path" and returns the instance
         * typed as the HsFlutterFragment base.
         */
        fun newInstance(initialPath: String): HsFlutterFragment {
            return OrderHistoryFlutterFragment().apply {
                arguments = bundleOf("hsf_initial_path" to initialPath)
            }
        }
    }
}
