/*
 * Drives a home-screen widget from its view model. Creating the view starts a fetch of active
 * orders. A state stream then decides whether the fragment is shown and what the card holds. A
 * second stream of click results opens either order details or the recent-orders sheet. Any
 * running fetch is cancelled on stop and restarted on the next start.
 */
package com.velrerex.postorder.components.home.liveorderwidget

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.binding2.LiveOrderWidgetBinding
import app.binding2.MultipleOrdersBinding
import app.extensions.observeNonNull
import app.factory4.ViewModelFactory
import app.ordertracking.component.orderTrackingComponent
import app.ui.helpers.fragmentLazy
import com.velrerex.hs_core.extensions.setFragmentVisibility
import com.velrerex.postorder.R
import orderdetails.OrderDetailsNavigator
/**
 * Shows a live order widget while there are active orders. Clicking the widget opens either the
 * order details or a bottom sheet with the recent orders.
 */
class LiveOrderWidgetFragmentV2 : Fragment(R.layout.multiple_orders) {

    internal lateinit var viewModelFactory: ViewModelFactory
    internal lateinit var orderDetailsNavigator: OrderDetailsNavigator

    private lateinit var itemBinding: LiveOrderWidgetBinding

    /**
     * The factory ignores modelClass and always builds LiveOrderWidgetViewModelV2 from the
     * injected factory. So viewModelFactory, set in onAttach, must be ready before viewModel is
     * first read, which happens in onViewCreated.
     */
    private val viewModel: LiveOrderWidgetViewModelV2 by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val vm = viewModelFactory.create(LiveOrderWidgetViewModelV2::class.java)
                return vm as T
            }
        }
    }

    private val binding by fragmentLazy {
        MultipleOrdersBinding.bind(requireView())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.orderTrackingComponent().injectLiveOrderWidgetFragmentV2(this)
    }

    /**
     * Set only by onStop, so onStart fetches again only after a stop. The first start after
     * onViewCreated sees false and does not repeat the fetch that method already began.
     */
    private var fetchCancelled = false

    override fun onStart() {
        super.onStart()
        if (fetchCancelled) {
            fetchCancelled = false
            viewModel.refreshActiveOrders()
        }
    }

    override fun onStop() {
        super.onStop()
        // Any fetch still running is cancelled when the fragment stops. A new fetch starts when
        // the fragment starts again or the view is created again.
        viewModel.cancelFetch()
        fetchCancelled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeState()
        itemBinding = binding.item

        // Cleared here because a view recreated after a stop fetches right away. Leaving it true
        // would make the following onStart fetch a second time.
        fetchCancelled = false
        viewModel.refreshActiveOrders()
    }

    private fun observeState() {
        // The fragment stays hidden until a Show state arrives. Each emission hides it first, so
        // Empty and any other state leave it hidden.
        setFragmentVisibility(false)
        viewModel.stateLiveData.observeNonNull(viewLifecycleOwner) { uiModel ->
            setFragmentVisibility(false)
            if (uiModel == LiveOrderWidgetState.Empty) {
                setFragmentVisibility(false)
            } else {
                when (uiModel) {
                    is LiveOrderWidgetState.Show -> {
                        with(binding) {
                            // The background and counter appear together only when the state asks
                            // for multiple orders; otherwise only the single card shows.
                            multipleOrdersBackground.isVisible = (uiModel.showMultipleOrders)
                            multipleOrdersCounter.isVisible = (uiModel.showMultipleOrders)
                            multipleOrdersCounter.text = (uiModel.orderCountLabel)
                        }
                        binding.item.bind(
                            uiModel.mostRecentOrder,
                            requireContext()
                        )
                        // The listener is replaced on every Show emission, so a click always
                        // reports the state that was last shown.
                        binding.container.setOnClickListener {
                            viewModel.onWidgetStateChanged(uiModel)
                        }
                        setFragmentVisibility(true)
                    }
                    else -> Unit
                }
            }
        }

        viewModel.widgetStateLiveData.observe(viewLifecycleOwner) {
            // OtpState opens order details with the numeric id passed as a string. RecentListState
            // opens the sheet, and the sheet's tag check stops a second copy while one is already
            // in the parent fragment manager.
            when (it) {
                is LiveOrderWidgetState2.OtpState -> openOrderDetailsActivity(it.orderId)
                is LiveOrderWidgetState2.RecentListState -> openRecentOrdersBottomSheet(it.recentOrders)
                else -> Unit
            }
        }
    }

    private fun openOrderDetailsActivity(orderId: Int) {
        orderDetailsNavigator.openOrderDetails(requireActivity(), orderId.toString())
    }

    private fun openRecentOrdersBottomSheet(recentOrders: List<LiveOrderItemUiModel>) {
        LiveRecentOrdersBottomSheet.showIfNotShown(parentFragmentManager, recentOrders)
    }
}
