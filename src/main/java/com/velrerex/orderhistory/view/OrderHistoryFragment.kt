/*
 * Shows the user's past orders in a list and handles reordering from it. Injection happens in
 * onAttach. onViewCreated then wires the adapter, swipe-to-refresh, the observers for view state,
 * reorder state and navigation events, and the banner, and starts a fetch. Each fetch either asks
 * OrderHistoryViewModel to load or, when autoHandler.isAvailable() is false, shows a login prompt
 * in a child fragment. The login result comes back through onActivityResult and triggers another
 * fetch. Adapter clicks go to the two view models, whose state and events are turned back into
 * visibility changes, dialogs and navigation here.
 */
package com.velrerex.orderhistory.view

import adapter.OrderHistoryAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth3.OtpFragmentFactory
import com.velrerex.hs_core.extensions.runOnStartOnce
import com.velrerex.hs_core.extensions.showDialogIfNotShown
import com.velrerex.orderhistory.R
import com.velrerex.orderhistory.databinding.FragmentOrderHistoryBinding
import com.velrerex.orderhistory.di.OrderHistoryComponent
import app.ui.helpers.fragmentLazy
import app.ui.helpers.startActivityFromFragment
import orderhistory.di.OrderHistoryEventTracker
import orderhistoryhost.OrderHistoryHost
import javax.inject.Inject
import context.listener.ContextAvailableListener
import home.campaign.LoadingCallback
import app.basket9.MenuNavigator
import orderdetails.OrderDetailsNavigator
import app.reorder.ReOrderViewModel
import reorder.view.ReorderViewHelper
import app.fragment.FragmentProvider

/**
 * The layout id passed to the Fragment constructor is what super.onCreateView inflates, so the
 * view exists before onViewCreated binds it.
 */
class OrderHistoryFragment : Fragment(R.layout.fragment_order_history) {

    @Inject
    lateinit var eventTracker: OrderHistoryEventTracker

    @Inject
    lateinit var autoHandler: OtpFragmentFactory

    @Inject
    lateinit var orderDetailsNavigator: OrderDetailsNavigator

    @Inject
    lateinit var menuNavigator: MenuNavigator

    @Inject
    lateinit var hPlusBannerProvider: FragmentProvider

    @Inject
    lateinit var appLanguageSynchronizer: ContextAvailableListener

    /**
     * Resolved once from the host activity; it stays null when the activity does not implement the
     * listener, and Dismiss events are then ignored.
     */
    private val listener: OrderHistoryHost.OrderHistoryListener? by lazy { requireActivity() as? OrderHistoryHost.OrderHistoryListener }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var reorderViewHelper: ReorderViewHelper

    /**
     * The factory ignores modelClass and always builds ReOrderViewModel through the injected
     * factory, so the cast only holds because viewModels asks for that same class.
     */
    private val reOrderViewModel by viewModels<ReOrderViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(ReOrderViewModel::class.java) as T
            }
        }
    }

    private val orderHistoryViewModel by viewModels<OrderHistoryViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create(OrderHistoryViewModel::class.java) as T
        }
    }

    /**
     * Bound through requireView, so reading it is only valid while the fragment has a view, from
     * onViewCreated on.
     */
    private val binding: FragmentOrderHistoryBinding by fragmentLazy {
        FragmentOrderHistoryBinding.bind(requireView())
    }

    /**
     * Each dialog is created once and reused; a new listener is set on every failure, so the
     * latest failing order is the one acted on.
     */
    private val vendorRedirectionFailedDialog by lazy { createVendorRedirectionFailedDialog() }

    private val vendorRedirectionUnavailableDialog by lazy { createVendorUnavailableDialog() }

    private lateinit var orderHistoryAdapter: OrderHistoryAdapter

    /**
     * Remembers the last login prompt so the next startFetching can remove it before deciding
     * again.
     */
    private var authRequiredFragment: Fragment? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreate, which already reads appLanguageSynchronizer; any injected
        // field read earlier throws because it is lateinit.
        OrderHistoryComponent.from(context).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appLanguageSynchronizer.onContextAvailable(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs on every view creation, so the event is tracked again whenever the view is rebuilt,
        // not once per fragment instance.
        eventTracker.trackOrderHistoryLoaded()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // Fetching repeats on every resume, including the first one right after onViewCreated has
        // already fetched.
        startFetching()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupOrderHistoryRecyclerview()
        setUpSwipeToRefresh()
        renderState()
        renderSubscriptionBanner()
        handleNavigation()
        startFetching()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only the login request code refetches, whatever the result code; if the user is
            // still not signed in, startFetching simply shows the prompt again.
            REQUEST_CODE -> startFetching()
        }
    }

    private fun createVendorRedirectionFailedDialog() = OrderHistoryVendorRedirectionFailedDialog.create()

    private fun createVendorUnavailableDialog() = OrderHistoryVendorRedirectionUnavailableDialog.create()

    private fun renderState() {
        val orderHistoryViewState = orderHistoryViewModel.viewState
        // Shimmer, refresh indicator, empty and error layouts are reset on every state, so each
        // branch below only has to turn on what it needs.
        orderHistoryViewState.observe(viewLifecycleOwner) { state ->
            stopShimmer()
            hideSwipeRefresh()
            binding.emptyLayout.root.visibility = View.GONE
            binding.errorLayout.root.visibility = View.GONE
            // The banner container is visible only in the Loaded state; Reload, VendorOpened and
            // Failure leave it as it is, like the list, and every other state hides it.
            if (state != OrderHistoryViewModel.OrderHistoryState.Reload &&
                state != OrderHistoryViewModel.OrderHistoryState.VendorOpened &&
                state !is OrderHistoryViewModel.OrderHistoryState.Failure
            ) {
                val isUserSubscribed = state is OrderHistoryViewModel.OrderHistoryState.Loaded
                binding.hPlusOrderHistoryBanner.visibility = if (isUserSubscribed) View.VISIBLE else View.GONE
            }

            // Loading, Error, Loaded and Empty drive the list screen; Reload, VendorOpened and
            // Failure only concern the screen loader and redirection dialogs, so the list stays
            // untouched for them.
            when (state) {
                OrderHistoryViewModel.OrderHistoryState.Loading -> loadingState()
                is OrderHistoryViewModel.OrderHistoryState.Error -> errorState()
                is OrderHistoryViewModel.OrderHistoryState.Loaded -> loadedState(state)
                OrderHistoryViewModel.OrderHistoryState.Empty -> emptyState()
                OrderHistoryViewModel.OrderHistoryState.Reload -> vendorInfoLoading()
                OrderHistoryViewModel.OrderHistoryState.VendorOpened -> vendorInfoAvailableState()
                is OrderHistoryViewModel.OrderHistoryState.Failure -> vendorInfoLoadingFailedState(state)
                else -> {
                    // do nothing
                }
            }
        }

        // The reorder observer is attached together with the list state, under the same view
        // lifecycle.
        renderReOrderState()
    }

    private fun renderSubscriptionBanner() {
        // The banner fragment replaces whatever the container holds; committing is left to
        // runOnStartOnce with this fragment's lifecycle.
        childFragmentManager.beginTransaction()
            .replace(R.id.hPlusOrderHistoryBanner, hPlusBannerProvider.fragment)
            .runOnStartOnce(lifecycle)
    }

    private fun setupOrderHistoryRecyclerview() {
        binding.orderHistoryRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Reorder clicks go to OrderHistoryViewModel, which answers with Reload, VendorOpened or
        // Failure states, while menu clicks go straight to ReOrderViewModel.
        orderHistoryAdapter = OrderHistoryAdapter(
            onItemsRead = {
                orderHistoryViewModel.resetItems()
            },
            onReorderClicked = {
                orderHistoryViewModel.loadVendorForOrder(it)
            },
            onOtpRequested = {
                orderHistoryViewModel.onOtpRequested(it)
            },
            onMenuClicked = { vendorId, orderId, type ->
                reOrderViewModel.onReOrderClicked(vendorId, orderId, type)
            }
        )

        binding.orderHistoryRecyclerView.adapter = orderHistoryAdapter
    }

    private fun startFetching() {
        // Removing the previous prompt first keeps repeated fetches from leaving an old one behind
        // when the user has since signed in.
        authRequiredFragment?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
        if (autoHandler.isAvailable()) {
            binding.authRequiredFragmentContainer.visibility = View.GONE
            orderHistoryViewModel.fetchOrderHistory()
        } else {
            // The prompt's button starts the login screen with REQUEST_CODE, so its result lands
            // in onActivityResult.
            val authRequiredFragment =
                autoHandler.createFragment(
                    { autoHandler.showFragment(requireActivity(), REQUEST_CODE) },
                    getString(R.string.order_history_no_orders),
                    getString(R.string.order_history_login_instruction),
                    getString(R.string.login),
                    R.drawable.ic_order_history_empty
                )

            binding.authRequiredFragmentContainer.visibility = View.VISIBLE

            childFragmentManager.beginTransaction()
                .replace(R.id.auth_required_fragment_container, authRequiredFragment)
                .commit()

            // Stored only after the transaction is queued, for removal by the next call.
            this.authRequiredFragment = authRequiredFragment
        }
    }

    private fun handleNavigation() {
        // ToOtp opens the order details screen, while ToMenu and ToDSMenu open a vendor either
        // through the menu navigator or the order-history store route with the event's address and
        // delivery provider.
        orderHistoryViewModel.events.observe(viewLifecycleOwner) { evt: OrderHistoryViewModel.OrderHistoryEvent ->
            when (evt) {
                is OrderHistoryViewModel.OrderHistoryEvent.ToOtp -> orderDetailsNavigator.openOrderDetails(requireActivity(), evt.orderId)
                OrderHistoryViewModel.OrderHistoryEvent.Dismiss -> listener?.showEmptyState()
                is OrderHistoryViewModel.OrderHistoryEvent.ToMenu -> startActivityFromFragment(
                    menuNavigator.navigateFromVendor(ORDER_HISTORY_SCREEN, requireActivity(), evt.vendor2, evt.orderHistoryUiModel.isPickUp)
                )
                is OrderHistoryViewModel.OrderHistoryEvent.ToDSMenu -> orderDetailsNavigator.openOrderHistoryStore(
                    requireActivity(),
                    evt.userAddress,
                    evt.vendor2,
                    evt.orderHistoryUiModel.deliveryProvider
                )
            }
        }
    }

    private fun hideSwipeRefresh() {
        binding.swipeRefresh.isRefreshing = false
    }

    private fun emptyState() {
        binding.emptyLayout.root.visibility = View.VISIBLE
    }

    private fun loadingState() {
        startShimmer()
    }

    private fun startShimmer() {
        with(binding.shimmer.root) {
            startShimmer()
            visibility = View.VISIBLE
        }
    }

    private fun stopShimmer() {
        with(binding.shimmer.root) {
            stopShimmer()
            visibility = View.GONE
        }
    }

    private fun errorState() {
        binding.errorLayout.root.visibility = View.VISIBLE
    }

    /**
     * The same list is handed to ReOrderViewModel so both view models see the current orders.
     */
    private fun loadedState(state: OrderHistoryViewModel.OrderHistoryState.Loaded) {
        val orderUiModels = state.data
        orderHistoryAdapter.submitList(orderUiModels)
        reOrderViewModel.onOrderDataLoaded(orderUiModels)
    }

    /**
     * The screen loader is shared with the vendor states below, so a reorder callback and a Reload
     * or Failure state can each change it.
     */
    private fun renderReOrderState() {
        reOrderViewModel.getState().observe(viewLifecycleOwner) { state ->

            reorderViewHelper.handleReOrderState(
                this,
                state,
                loadingCallback = object : LoadingCallback {
                    override fun showLoading() {
                        binding.screenLoader.visibility = View.VISIBLE
                    }

                    override fun hideLoading() {
                        binding.screenLoader.visibility = View.GONE
                    }
                }
            )
        }
    }

    private fun vendorInfoLoading() {
        binding.screenLoader.visibility = View.VISIBLE
    }

    private fun vendorInfoAvailableState() {
        binding.screenLoader.visibility = View.GONE
    }

    /**
     * The loader is hidden for every Failure; subtypes other than the three below show nothing
     * more.
     */
    private fun vendorInfoLoadingFailedState(state: OrderHistoryViewModel.OrderHistoryState.Failure) {
        binding.screenLoader.visibility = View.GONE
        if (state is OrderHistoryViewModel.OrderHistoryState.Failure.GeneralError) {
            vendorRedirectionFailedDialog.setListener(
                listener =
                    object : OrderHistoryVendorRedirectionFailedDialog.Listener {

                        // Retry repeats the reorder for the order that failed, captured from this
                        // state.
                        override fun onRetry() {
                            vendorRedirectionFailedDialog.dismiss()
                            orderHistoryViewModel.onReorderClicked(state.uiModel)
                        }

                        // Cancelling falls back to opening the menu for that order instead of
                        // reordering.
                        override fun onCancel() {
                            vendorRedirectionFailedDialog.dismiss()
                            orderHistoryViewModel.onMenuClicked(state.uiModel)
                        }
                    }
            )
            vendorRedirectionFailedDialog.showDialogIfNotShown(
                fragmentManager = childFragmentManager,
                tag = "ORDER_HISTORY_VENDOR_REDIRECTION_FAILED_DIALOG_TAG"
            )
        } else if (state is OrderHistoryViewModel.OrderHistoryState.Failure.VendorNotAvailable) {
            // Dismissing the unavailable dialog also falls back to the order's menu.
            vendorRedirectionUnavailableDialog.setListener {
                vendorRedirectionUnavailableDialog.dismiss()
                orderHistoryViewModel.onMenuClicked(state.uiModel)
            }
            vendorRedirectionUnavailableDialog.showDialogIfNotShown(
                fragmentManager = childFragmentManager,
                tag = "ORDER_HISTORY_VENDOR_REDIRECTION_UNAVAILABLE_DIALOG_TAG"
            )
        } else if (state is OrderHistoryViewModel.OrderHistoryState.Failure.MissingUserAddress) {
            Toast.makeText(activity, R.string.order_history_vendor_redirection_address_needed, Toast.LENGTH_SHORT).show()
        }
    }

    private fun setUpSwipeToRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            // Clearing the list first removes the old rows while the new fetch runs.
            orderHistoryAdapter.submitList(null)
            startFetching()
        }
    }

    companion object {

        // Request code of the login flow started from the auth required screen
        private const val REQUEST_CODE = 837

        /**
         * Passed to menuNavigator as the screen the menu was opened from.
         */
        private const val ORDER_HISTORY_SCREEN = "order_history"

        /**
         * Takes no arguments, since everything the fragment needs is injected in onAttach.
         */
        fun newInstance(): Fragment {
            return OrderHistoryFragment()
        }
    }
}
